package pokretanjeSistema;

import evroTra.InicirajPrinter;

/**
 * Start-up of the program: loads the saved printer settings through InicirajPrinter.
 */
public class DizanjeSistema {

	public void InicirajPrinter() {
		new InicirajPrinter().uzmipodatke();
	}
}
