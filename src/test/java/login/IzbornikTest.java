/*
 * Drives the menu windows that Izbornik.main opens. One test prints the article list to a file
 * that is set as the printer port, then opens and leaves the chart window and opens the settings
 * menu. The other test walks from the settings menu into printer settings and IniciranjeObracuna
 * and back out. Each window is found by its class through polling.
 */
package login;

import static org.junit.Assert.assertArrayEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import evroTra.PostavkeIspis;
import evroTra.PostavkePrinter;
import evroTra.Putanje;
import jalletec.GrafPregled;
import postavke.xml.Printer_postavke;

import org.junit.Test;

/**
 * The main menu and the settings menu, from the program's start.
 */
public class IzbornikTest extends Prozori {

	@Test
	public void glavniIzbornikOtvaraPregledIPostavkeTeIspisujePopis() throws Exception {
		// One known row gives the printed list fixed content.
		sql("DELETE FROM artikli11", "INSERT INTO artikli11 (naziv) VALUES ('Pivo')");
		PostavkeIspis.setModPrintanja("Direktni print");
		PostavkeIspis.setPortOdaberi("LPT-popis");
		// Saves the settings set just above, with LPT-popis as the port, so the print is written
		// to a file of that name in the working directory.
		new Printer_postavke().PrinterPostavke();
		PostavkeIspis.setModPrintanja("Da");
		// The file is removed so that the bytes read later come only from this run's print.
		Files.deleteIfExists(Paths.get("LPT-popis"));
		Izbornik.main(null);
		klikni(prozor(Izbornik.class), "POPIS ARTIKALA");
		String popis = new String(Files.readAllBytes(Paths.get(Putanje.getPopisArtikala())));
		// The printed bytes must equal the saved list text encoded in cp852.
		assertArrayEquals(popis.getBytes("cp852"), Files.readAllBytes(Paths.get("LPT-popis")));
		klikni(prozor(Izbornik.class), "PREGLED");
		klikni(prozor(GrafPregled.class), "IZLAZ");
		klikni(prozor(Izbornik.class), "POSTAVKE");
		prozor(PostavkeIzbornik.class);
	}

	@Test
	public void postavkeOtvarajuPrinterIObracunTeVracajuUIzbornik() throws Exception {
		Izbornik.main(null);
		klikni(prozor(Izbornik.class), "POSTAVKE");
		klikni(prozor(PostavkeIzbornik.class), "POSTAVKE PRINTERA");
		klikni(prozor(PostavkePrinter.class), "IZLAZ");
		klikni(prozor(PostavkeIzbornik.class), "INICIRANJE OBRAČUNA");
		klikni(prozor(IniciranjeObracuna.class), "IZLAZ");
		klikni(prozor(PostavkeIzbornik.class), "IZLAZ");
		prozor(Izbornik.class);
	}
}
