/*
 * Drives the printer settings window through its static main, finds each control by its position
 * at x 150 and the y values below, and clicks buttons by their label. One test saves, checks the
 * XML file and the test output, changes the values in memory and reopens the window to see the
 * saved ones. Another checks the bytes TESTIRAJ writes to a port opened as a file. The third waits
 * for a new file in the printer's output folder.
 */
package evroTra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import login.Prozori;

import org.junit.Test;

/**
 * The printer settings window; each control is found where it stands on the window.
 */
public class PostavkePrinterTest extends Prozori {

	/**
	 * These are y coordinates of the controls. If a control moves on the window, getComponentAt
	 * returns some other component and the cast below fails.
	 */
	private static final int MOD = 101, PRINTER = 130, PORT = 165, NOZ_UKLJUCEN = 198, PRAZNE_LINIJE = 324, SIRINA = 354;

	private static PostavkePrinter otvori() throws Exception {
		PostavkePrinter.main(null);
		return prozor(PostavkePrinter.class);
	}

	private static JComboBox<?> izbor(PostavkePrinter p, int y) {
		return (JComboBox<?>) p.getContentPane().getComponentAt(150, y);
	}

	private static void izaberi(PostavkePrinter p, int y, String vrijednost) throws Exception {
		EventQueue.invokeAndWait(() -> izbor(p, y).setSelectedItem(vrijednost));
	}

	@Test
	public void spremljenePostavkeVrijedeZaTestIPonovnoPokretanje() throws Exception {
		Files.deleteIfExists(Paths.get(Putanje.getPrinterPostavke()));
		// 5 differs from the 2 typed below, so a saved and reloaded "2" can only have come from
		// the text field.
		PostavkeIspis.setBrojPraznihRedova(5);
		PostavkePrinter p = otvori();
		izaberi(p, MOD, "IzborPrintera");
		izaberi(p, PORT, "COM2");
		izaberi(p, NOZ_UKLJUCEN, "Ne");
		izaberi(p, SIRINA, "80");
		JTextField prazneLinije = (JTextField) p.getContentPane().getComponentAt(150, PRAZNE_LINIJE);
		EventQueue.invokeAndWait(() -> prazneLinije.setText("2"));
		klikni(p, "SPREMIPOSTAVKE");

		Properties spremljeno = new Properties();
		try (FileInputStream ulaz = new FileInputStream(Putanje.getPrinterPostavke())) {
			spremljeno.loadFromXML(ulaz);
		}
		assertEquals(Arrays.asList("IzborPrintera", "COM2", "Ne", "2", "80"), Arrays.asList(spremljeno.getProperty("ModPrintanja"),
				spremljeno.getProperty("PortOdaberi"), spremljeno.getProperty("NozDaNe"), spremljeno.getProperty("BrojPraznihRedova"),
				spremljeno.getProperty("SirinaPapira")));
		List<String> test = Files.readAllLines(Paths.get(Putanje.getTestIspis()));
		// The test output ends with two empty lines, the count typed into the field.
		assertEquals(Arrays.asList("Naziv robe                                ", "==========================================", "", ""),
				test.subList(test.size() - 4, test.size()));

		// A new start: the values in memory are lost, the window shows the saved ones.
		zatvori();
		// These values all differ from the saved ones, so the asserts below pass only if the
		// reopened window takes its values from the file.
		PostavkeIspis.setModPrintanja("Da");
		PostavkeIspis.setPortOdaberi("");
		PostavkeIspis.setNozDaNe("Da");
		PostavkeIspis.setSirinaPapira(0);
		PostavkeIspis.setBrojPraznihRedova(5);
		p = otvori();
		assertEquals(Arrays.asList("IzborPrintera", "COM2", "Ne", "80"), Arrays.asList(izbor(p, MOD).getSelectedItem(),
				izbor(p, PORT).getSelectedItem(), izbor(p, NOZ_UKLJUCEN).getSelectedItem(), izbor(p, SIRINA).getSelectedItem()));
		assertEquals("2", ((JTextField) p.getContentPane().getComponentAt(150, PRAZNE_LINIJE)).getText());
	}

	@Test
	public void testirajDirektnoPiseNaPortUKodnojStranici() throws Exception {
		PostavkePrinter p = otvori();
		izaberi(p, MOD, "Direktni print");
		izaberi(p, PORT, "COM3");
		klikni(p, "SPREMIPOSTAVKE");
		// Deleting the file first means that if TESTIRAJ writes nothing, the read below throws
		// instead of comparing old bytes.
		Files.deleteIfExists(Paths.get("COM3"));
		klikni(p, "TESTIRAJ");
		String test = new String(Files.readAllBytes(Paths.get(Putanje.getTestIspis())));
		// The test text is read in the default charset and encoded again as cp852, so it matches
		// only when the saved code page is cp852.
		assertArrayEquals(test.getBytes("cp852"), Files.readAllBytes(Paths.get("COM3")));
	}

	@Test
	public void testirajIspisujeNaIzabraniPrinter() throws Exception {
		File pdf = new File(System.getProperty("user.home"), "PDF");
		// Counting the files beforehand keeps an earlier file from passing the test.
		int prije = pdf.exists() ? pdf.list().length : 0;
		PostavkePrinter p = otvori();
		izaberi(p, MOD, "IzborPrintera");
		izaberi(p, PRINTER, "PDF");
		klikni(p, "SPREMIPOSTAVKE");
		klikni(p, "TESTIRAJ");
		// Polls at most 600 times at 100 ms, about 60 seconds, and stops as soon as the folder
		// holds more files than before.
		for (int i = 0; i < 600 && (!pdf.exists() || pdf.list().length == prije); i++) {
			Thread.sleep(100);
		}
		assertTrue("nema novog PDF-a u " + pdf, pdf.exists() && pdf.list().length > prije);
	}
}
