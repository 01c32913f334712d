/*
 * Writes 13 settings of PostavkeIspis as a single XML properties file, replacing the previous
 * file. Properties.setProperty throws NullPointerException on a null value, so every getter here
 * must return a string before saving.
 */
package postavke.xml;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import evroTra.PostavkeIspis;
import evroTra.Putanje;

/**
 * Saves every printer setting of PostavkeIspis to the printer-settings file, which
 * InicirajPrinter reads back.
 */
public class Printer_postavke {

	public void PrinterPostavke() {
		Properties postavke = new Properties();
		postavke.setProperty("racunajdanasnjiOstatak", PostavkeIspis.getRacunajdanasnjiOstatak());
		postavke.setProperty("kodnastranica", PostavkeIspis.getKodnastranica());
		postavke.setProperty("ModPrintanja", PostavkeIspis.getModPrintanja());
		postavke.setProperty("PosIzabraniPrinter", PostavkeIspis.getPosIzabraniPrinter());
		postavke.setProperty("A4IzabraniPrinter", PostavkeIspis.getA4IzabraniPrinter());
		postavke.setProperty("PortOdaberi", PostavkeIspis.getPortOdaberi());
		postavke.setProperty("NozDaNe", PostavkeIspis.getNozDaNe());
		postavke.setProperty("noz", PostavkeIspis.getNoz());
		postavke.setProperty("LadicaIzabrana", PostavkeIspis.getLadicaIzabrana());
		postavke.setProperty("ladicaDaNe", PostavkeIspis.getLadicaDaNe());
		// The two numbers are stored as decimal text, for example 2 as "2", and InicirajPrinter
		// parses them back with Integer.parseInt.
		postavke.setProperty("BrojPraznihRedova", String.valueOf(PostavkeIspis.getBrojPraznihRedova()));
		postavke.setProperty("SirinaPapira", String.valueOf(PostavkeIspis.getSirinaPapira()));
		postavke.setProperty("SekvencaNoza", PostavkeIspis.getSekvencaNoza());
		try (FileOutputStream izlaz = new FileOutputStream(Putanje.getPrinterPostavke())) {
			postavke.storeToXML(izlaz, "Postavke printera");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
