package evroTra;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

/**
 * Printing through an installed printer, for the mode "IzborPrintera".
 */
public class EvroTra {

	/**
	 * Sends the file's text, in the chosen code page, to the printer named printer, or to the
	 * saved POS printer when that name is empty.
	 */
	public void ispisNaPosTermal(String putanja, String printer) {
		if (printer.isEmpty()) {
			printer = PostavkeIspis.getPosIzabraniPrinter();
		}
		try {
			String tekst = new String(Files.readAllBytes(Paths.get(putanja)));
			byte[] podaci = tekst.getBytes(PostavkeIspis.getKodnastranica());
			for (PrintService servis : PrintServiceLookup.lookupPrintServices(null, null)) {
				if (servis.getName().equals(printer)) {
					servis.createPrintJob().print(new SimpleDoc(podaci, DocFlavor.BYTE_ARRAY.AUTOSENSE, null), null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
