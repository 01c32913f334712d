/*
 * Loads the saved printer settings from the XML properties file into the static fields of
 * PostavkeIspis. Each key falls back to the value PostavkeIspis holds now, so a key missing from
 * the file leaves that setting as it was. The key names, case included, must match the ones
 * Printer_postavke writes, for example "noz" and "ladicaDaNe" in lower case. Izbornik.main runs
 * this through DizanjeSistema before the first window opens.
 */
package evroTra;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Reads the printer-settings file that Printer_postavke saves back into PostavkeIspis. Without
 * the file, or for a key it lacks, the current value stays.
 */
public class InicirajPrinter {

	public void uzmipodatke() {
		Properties postavke = new Properties();
		try (FileInputStream ulaz = new FileInputStream(Putanje.getPrinterPostavke())) {
			postavke.loadFromXML(ulaz);
		} catch (IOException e) {
			// A missing file, as on a first run, or a malformed one returns here before any
			// setter, so every setting keeps its in-memory value.
			return;
		}
		PostavkeIspis.setRacunajdanasnjiOstatak(postavke.getProperty("racunajdanasnjiOstatak", PostavkeIspis.getRacunajdanasnjiOstatak()));
		PostavkeIspis.setKodnastranica(postavke.getProperty("kodnastranica", PostavkeIspis.getKodnastranica()));
		PostavkeIspis.setModPrintanja(postavke.getProperty("ModPrintanja", PostavkeIspis.getModPrintanja()));
		PostavkeIspis.setPosIzabraniPrinter(postavke.getProperty("PosIzabraniPrinter", PostavkeIspis.getPosIzabraniPrinter()));
		PostavkeIspis.setA4IzabraniPrinter(postavke.getProperty("A4IzabraniPrinter", PostavkeIspis.getA4IzabraniPrinter()));
		PostavkeIspis.setPortOdaberi(postavke.getProperty("PortOdaberi", PostavkeIspis.getPortOdaberi()));
		PostavkeIspis.setNozDaNe(postavke.getProperty("NozDaNe", PostavkeIspis.getNozDaNe()));
		PostavkeIspis.setNoz(postavke.getProperty("noz", PostavkeIspis.getNoz()));
		PostavkeIspis.setLadicaIzabrana(postavke.getProperty("LadicaIzabrana", PostavkeIspis.getLadicaIzabrana()));
		PostavkeIspis.setLadicaDaNe(postavke.getProperty("ladicaDaNe", PostavkeIspis.getLadicaDaNe()));
		// Both numbers go through Integer.parseInt, for example a stored "2" gives 2. A
		// non-numeric value throws NumberFormatException out of this method, after the settings
		// above have already been set.
		PostavkeIspis.setBrojPraznihRedova(Integer.parseInt(postavke.getProperty("BrojPraznihRedova", String.valueOf(PostavkeIspis.getBrojPraznihRedova()))));
		PostavkeIspis.setSirinaPapira(Integer.parseInt(postavke.getProperty("SirinaPapira", String.valueOf(PostavkeIspis.getSirinaPapira()))));
		PostavkeIspis.setSekvencaNoza(postavke.getProperty("SekvencaNoza", PostavkeIspis.getSekvencaNoza()));
	}
}
