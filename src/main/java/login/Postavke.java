package login;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Program settings, read once from postavke.xml in the working directory: the database, the place
 * and bar that name the tables, the worker, and the company data for the bar-book header.
 */
public class Postavke {

	private static Properties postavke = new Properties();

	static {
		try (FileInputStream ulaz = new FileInputStream("postavke.xml")) {
			postavke.loadFromXML(ulaz);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static String getDB_URL() {
		return postavke.getProperty("DB_URL");
	}
	public static String getUSER() {
		return postavke.getProperty("USER");
	}
	public static String getPASS() {
		return postavke.getProperty("PASS");
	}
	public static String getBrojMjesta() {
		return postavke.getProperty("BrojMjesta");
	}
	public static String getBrojSanka() {
		return postavke.getProperty("BrojSanka");
	}
	public static String getIdDjelatnika() {
		return postavke.getProperty("IdDjelatnika");
	}
	public static String getNazivKorisnik() {
		return postavke.getProperty("NazivKorisnik");
	}
	public static String getAdresaKorisnik() {
		return postavke.getProperty("AdresaKorisnik");
	}
	public static String getMjestoKorisnik() {
		return postavke.getProperty("MjestoKorisnik");
	}
	public static String getOibKorisnik() {
		return postavke.getProperty("OibKorisnik");
	}
	public static String getVlasnikKorisnik() {
		return postavke.getProperty("VlasnikKorisnik");
	}
}
