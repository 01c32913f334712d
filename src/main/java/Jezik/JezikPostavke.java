package Jezik;

/**
 * Window titles of the settings screens.
 */
public class JezikPostavke {

	public static String getPrinterPostavke() {
		return "POSTAVKE PRINTERA";
	}
}
