/*
 * Tests the IniciranjeObracuna window against a prepared database. Before each test, every listed
 * table is emptied and then given a single row with id 1. Each test opens the window, clicks one
 * button and answers the dialogs that follow through the Prozori helpers. It then counts rows to
 * check which tables the click emptied and which it left alone.
 */
package login;

import static org.junit.Assert.assertEquals;

import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

/**
 * Emptying of the settlement tables; each table starts with one row.
 */
public class IniciranjeObracunaTest extends Prozori {

	/**
	 * Every table here gets one row before each test, so a count of 0 afterwards shows that the
	 * click emptied it.
	 */
	private static final String[] TABLICE = { "obracun11", "obracuniznosi11", "troskovi11", "artikli11", "podaciofirmi", "Prihod", "zapisivaranja" };

	@Before
	public void podaci() throws Exception {
		for (String tablica : TABLICE) {
			// The DELETE runs first so that leftovers from earlier runs cannot change the counts,
			// and the one inserted row makes 1 versus 0 a clear result.
			sql("DELETE FROM " + tablica, "INSERT INTO " + tablica + " (id) VALUES (1)");
		}
	}

	private static IniciranjeObracuna otvori() throws Exception {
		IniciranjeObracuna.main(null);
		// prozor polls up to 200 times, 50 ms apart, so the window may appear after main has
		// returned.
		return prozor(IniciranjeObracuna.class);
	}

	@Test
	public void brisanjeObracunaTekNakonDa() throws Exception {
		IniciranjeObracuna o = otvori();
		klikni(o, "BRISANJE OBRAČUNA");
		// A NO answer must end with the no-changes message and leave the row in obracun11.
		odgovori(JOptionPane.NO_OPTION);
		assertEquals("Nisu izvršene nikakve promjene i brisanja", odgovori(JOptionPane.OK_OPTION));
		assertEquals(1, redova("obracun11"));
		klikni(o, "BRISANJE OBRAČUNA");
		odgovori(JOptionPane.YES_OPTION);
		assertEquals("Obračuni su izbrisani", odgovori(JOptionPane.OK_OPTION));
		assertEquals(0, redova("obracun11") + redova("obracuniznosi11") + redova("troskovi11"));
		assertEquals(1, redova("artikli11"));
	}

	@Test
	public void brisanjeArtikalaNakonDa() throws Exception {
		klikni(otvori(), "BRISANJE ARTIKALA");
		odgovori(JOptionPane.YES_OPTION);
		assertEquals("Artikli su izbrisani", odgovori(JOptionPane.OK_OPTION));
		assertEquals(0, redova("artikli11"));
		assertEquals(1, redova("obracun11"));
	}

	@Test
	public void obrisiSvePrazniSveTablice() throws Exception {
		// No confirmation comes first here; the only dialog is the closing message.
		klikni(otvori(), "OBRIŠI SVE");
		assertEquals("Sve je izbrisano", odgovori(JOptionPane.OK_OPTION));
		for (String tablica : TABLICE) {
			assertEquals(tablica, 0, redova(tablica));
		}
	}
}
