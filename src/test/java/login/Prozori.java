package login;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;

import upiti.Spremanje;

/**
 * Helpers of the window tests: clicks as the mouse gives them, answers to dialogs, table rows.
 */
public abstract class Prozori {

	@After
	public void zatvori() throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	/** The button with this text; for null, the help button, the one with an icon. */
	public static JButton dugme(Container c, String tekst) {
		for (Component k : c.getComponents()) {
			if (k instanceof JButton && (tekst == null ? ((JButton) k).getIcon() != null : tekst.equals(((JButton) k).getText()))) {
				return (JButton) k;
			}
			JButton b = k instanceof Container ? dugme((Container) k, tekst) : null;
			if (b != null) {
				return b;
			}
		}
		return null;
	}

	/** A click: the mouse listeners get MOUSE_CLICKED, the action listeners an action. */
	public static void klikni(Container c, String tekst) throws Exception {
		JButton b = dugme(c, tekst);
		EventQueue.invokeLater(() -> {
			b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
			b.doClick(0);
		});
		EventQueue.invokeAndWait(() -> { });
	}

	/** Waits for a shown window of this class. */
	public static <T extends Window> T prozor(Class<T> klasa) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (klasa.isInstance(w) && w.isShowing()) {
					return klasa.cast(w);
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("nije otvoren " + klasa.getSimpleName());
	}

	/** Answers the dialog that is shown with this option and gives its message. */
	public static String odgovori(int odgovor) throws Exception {
		JDialog d = prozor(JDialog.class);
		JOptionPane pane = (JOptionPane) d.getContentPane().getComponent(0);
		EventQueue.invokeAndWait(() -> pane.setValue(odgovor));
		while (d.isShowing()) {
			Thread.sleep(20);
		}
		return pane.getMessage().toString();
	}

	public static void sql(String... naredbe) throws Exception {
		for (String naredba : naredbe) {
			new Spremanje().Spremi(naredba);
		}
	}

	public static int redova(String tablica) throws Exception {
		try (Connection conn = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
				ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM " + tablica)) {
			rs.next();
			return rs.getInt(1);
		}
	}
}
