/*
 * Opens the printer settings, chart and IniciranjeObracuna windows in turn. For each one it finds
 * the help button, which is the button with an icon, checks the icon's width and clicks it. It
 * then checks that the TroskoviUpute window shows read-only text starting with the expected words.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import evroTra.PostavkePrinter;
import jalletec.GrafPregled;
import upute.TroskoviUpute;

import org.junit.Test;

public class UputeTest extends Prozori {

	private static void pomoc(JFrame prozor, String pocetak) throws Exception {
		assertEquals(48, dugme(prozor, null).getIcon().getIconWidth());
		klikni(prozor, null);
		TroskoviUpute upute = prozor(TroskoviUpute.class);
		// The content pane must be the scroll pane itself, with the text area as its viewport
		// view; any other layout makes these casts fail.
		JTextArea tekst = (JTextArea) ((JScrollPane) upute.getContentPane()).getViewport().getView();
		assertTrue(tekst.getText(), tekst.getText().startsWith(pocetak));
		assertTrue(!tekst.isEditable());
		// The window is closed so that the next prozor call, which returns the first showing
		// match, finds the new help window.
		EventQueue.invokeAndWait(() -> upute.dispose());
	}

	@Test
	public void svakaPomocPokazujeSvojTekst() throws Exception {
		PostavkePrinter.main(null);
		pomoc(prozor(PostavkePrinter.class), "Najvažnije izabrati");
		GrafPregled.main(null);
		pomoc(prozor(GrafPregled.class), "pripazite da vam datum");
		IniciranjeObracuna.main(null);
		pomoc(prozor(IniciranjeObracuna.class), "Ako ponovo počinjete");
	}
}
