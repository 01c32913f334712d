package jalletec;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JFrame;

/**
 * Bar chart of the quantity sold of each drink in the date range stored on GrafPregledPrometa.
 */
public class GrafPregledPica extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * The title shows the range; a stored date that is not MM/dd/yyyy throws ParseException.
	 */
	public GrafPregledPica() throws ParseException {
		SimpleDateFormat unos = new SimpleDateFormat("MM/dd/yyyy");
		SimpleDateFormat prikaz = new SimpleDateFormat("dd.MM.yyyy");
		setTitle("PREGLED PO PIĆIMA " + prikaz.format(unos.parse(GrafPregledPrometa.getPocetniDatum())) + " - "
				+ prikaz.format(unos.parse(GrafPregledPrometa.getZavrsnidatum())));
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 800, 500);
		setLocationRelativeTo(null);
	}

	public void PopuniOstatak() {
		setContentPane(GrafPregledPrometa.graf("PROMET PO PIĆIMA", "Piće", "Količina",
				GrafPregledPrometa.UzmiPodatke("naziv, SUM(kolicina)", "obracun", " GROUP BY naziv ORDER BY naziv")));
	}
}
