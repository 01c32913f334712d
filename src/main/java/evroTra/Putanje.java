package evroTra;

/**
 * Names of the files the program writes, relative to the working directory.
 */
public class Putanje {

	public static String getPopisArtikala() {
		return "popisArtikala.txt";
	}
	public static String getTestIspis() {
		return "testIspis.txt";
	}
	public static String getErrorPath() {
		return "greske.txt";
	}
	/**
	 * Saved by Printer_postavke and read back by InicirajPrinter.
	 */
	public static String getPrinterPostavke() {
		return "printerPostavke.xml";
	}
}
