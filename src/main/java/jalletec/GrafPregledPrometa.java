package jalletec;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import login.Postavke;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Bar chart of the turnover per day. It also holds the date range that GrafPregled stores for
 * every report, as MM/dd/yyyy, and reads the rows of that range for them.
 */
public class GrafPregledPrometa extends JFrame {

	private static final long serialVersionUID = 1L;
	private static String pocetniDatum;
	private static String zavrsnidatum;
	/**
	 * GrafPregled sets 1 before this chart and 0 before the drinks chart.
	 */
	private static int pretraga;

	public GrafPregledPrometa(String title) {
		super(title);
		// Closing the chart closes only this window.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setContentPane(graf("PROMET PO DANIMA", "Dan", "Iznos",
				UzmiPodatke("DATE_FORMAT(datum, '%d.%m.%Y'), SUM(iznos)", "obracuniznosi", " GROUP BY datum ORDER BY datum")));
	}

	/**
	 * A bar per row: the first column names the bar, the second is its height.
	 */
	static ChartPanel graf(String naslov, String os, String vrijednost, List<Object[]> redovi) {
		DefaultCategoryDataset podaci = new DefaultCategoryDataset();
		for (Object[] red : redovi) {
			podaci.addValue((Number) red[1], vrijednost, (String) red[0]);
		}
		return new ChartPanel(ChartFactory.createBarChart(naslov, os, vrijednost, podaci,
				PlotOrientation.VERTICAL, false, true, false));
	}

	/**
	 * Rows of the columns stupci from the table of this place and bar, for the stored date range.
	 * For example "obracun" with place 1 and bar 1 reads obracun11. The tail may group and order
	 * the rows. An invalid date matches no row; a database error gives no rows.
	 */
	public static List<Object[]> UzmiPodatke(String stupci, String tablica, String kraj) {
		String sql = "SELECT " + stupci + " FROM " + tablica + Postavke.getBrojMjesta() + Postavke.getBrojSanka()
				+ " WHERE datum BETWEEN STR_TO_DATE(?, '%m/%d/%Y') AND STR_TO_DATE(?, '%m/%d/%Y')" + kraj;
		List<Object[]> redovi = new ArrayList<Object[]>();
		try {
			Class.forName("com.mysql.jdbc.Driver");
			try (Connection conn = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
					PreparedStatement stmt = conn.prepareStatement(sql)) {
				stmt.setString(1, pocetniDatum);
				stmt.setString(2, zavrsnidatum);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					Object[] red = new Object[rs.getMetaData().getColumnCount()];
					for (int i = 0; i < red.length; i++) {
						red[i] = rs.getObject(i + 1);
					}
					redovi.add(red);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return redovi;
	}

	public static String getPocetniDatum() {
		return pocetniDatum;
	}
	public static void setPocetniDatum(String pocetniDatum) {
		GrafPregledPrometa.pocetniDatum = pocetniDatum;
	}
	public static String getZavrsnidatum() {
		return zavrsnidatum;
	}
	public static void setZavrsnidatum(String zavrsnidatum) {
		GrafPregledPrometa.zavrsnidatum = zavrsnidatum;
	}
	public static void setPretraga(int pretraga) {
		GrafPregledPrometa.pretraga = pretraga;
	}
}
