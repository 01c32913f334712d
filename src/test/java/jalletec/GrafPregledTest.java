/*
 * Each test starts from fresh rows in the three tables ending in 11, opens GrafPregled through its
 * main, types both dates key by key and clicks a report button. It then reads the opened window's
 * chart dataset or table model, flattened into strings. The expected values are sums over the
 * range only, so each row that lies outside it must be dropped by the date filter.
 */
package jalletec;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import login.PregledPrometa;
import login.Prozori;

import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.junit.Before;
import org.junit.Test;

/**
 * Reports for the dates typed into GrafPregled; each table has one row outside March 2018.
 */
public class GrafPregledTest extends Prozori {

	@Before
	public void podaci() throws Exception {
		// In range: turnover 100, 50, 20.50 and 30, a total of 200.50. Drinks: 10 and 5 of one
		// drink, 7 of the other. Expenses: 40 and 10. The 999, 100 and 500 rows lie outside the
		// range.
		sql("DELETE FROM obracuniznosi11", "DELETE FROM obracun11", "DELETE FROM troskovi11",
				"INSERT INTO obracuniznosi11 (datum, radnik, iznos) VALUES ('2018-03-01', 'Ana', 100), ('2018-03-01', 'Marko', 50),"
						+ " ('2018-03-15', 'Ana', 20.5), ('2018-03-31', 'Marko', 30), ('2018-04-01', 'Ana', 999)",
				"INSERT INTO obracun11 (datum, naziv, kolicina) VALUES ('2018-03-01', 'Pivo', 10), ('2018-03-15', 'Pivo', 5),"
						+ " ('2018-03-31', 'Kava', 7), ('2018-02-28', 'Kava', 100)",
				"INSERT INTO troskovi11 (datum, iznos) VALUES ('2018-03-02', 40), ('2018-03-20', 10), ('2018-04-02', 500)");
	}

	/** Opens the report menu and types the dates, key by key, into the two fields. */
	private static GrafPregled otvori(String od, String doDatuma) throws Exception {
		GrafPregled.main(null);
		GrafPregled g = prozor(GrafPregled.class);
		upisi((JFormattedTextField) g.getContentPane().getComponentAt(130, 35), od);
		upisi((JFormattedTextField) g.getContentPane().getComponentAt(130, 75), doDatuma);
		return g;
	}

	private static void upisi(JFormattedTextField polje, String znakovi) throws Exception {
		EventQueue.invokeAndWait(() -> {
			polje.requestFocusInWindow();
			// The caret is put at 0 so that the characters fill the formatted field from its first
			// position.
			polje.setCaretPosition(0);
			for (char z : znakovi.toCharArray()) {
				// KEY_TYPED events with VK_UNDEFINED carry the character itself, so the field's
				// formatter handles them as typed input rather than as text set directly.
				polje.dispatchEvent(new KeyEvent(polje, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, z));
			}
		});
	}

	private static List<String> stupci(JFrame graf) {
		// graf puts every value under a single row key, so row 0 holds all the bars. Each bar
		// becomes "key=value", for example "Pivo=15.00".
		CategoryDataset d = ((ChartPanel) graf.getContentPane()).getChart().getCategoryPlot().getDataset();
		List<String> stupci = new ArrayList<String>();
		for (int i = 0; i < d.getColumnCount(); i++) {
			stupci.add(d.getColumnKey(i) + "=" + d.getValue(0, i));
		}
		return stupci;
	}

	private static List<String> redovi(TableModel tablica) {
		List<String> redovi = new ArrayList<String>();
		for (int i = 0; i < tablica.getRowCount(); i++) {
			StringBuilder red = new StringBuilder();
			for (int j = 0; j < tablica.getColumnCount(); j++) {
				// Cells are joined by single spaces, for example a date, a worker and an amount.
				red.append(j > 0 ? " " : "").append(tablica.getValueAt(i, j));
			}
			redovi.add(red.toString());
		}
		return redovi;
	}

	@Test
	public void grafPrometaMisemIEnteromImaStupacZaSvakiDan() throws Exception {
		GrafPregled g = otvori("01032018", "31032018");
		// The first day adds up two rows, 100 + 50 = 150.00.
		List<String> dani = Arrays.asList("01.03.2018=150.00", "15.03.2018=20.50", "31.03.2018=30.00");
		klikni(g, "GRAF. PREGLEDAJ PROMETE");
		GrafPregledPrometa graf = prozor(GrafPregledPrometa.class);
		assertEquals(dani, stupci(graf));
		// Disposing the first chart leaves only the chart that the Enter key opens to be found.
		EventQueue.invokeAndWait(() -> graf.dispose());
		JButton pokreni = dugme(g, "GRAF. PREGLEDAJ PROMETE");
		// An Enter KEY_PRESSED sent to the button must open the same chart as the mouse click.
		EventQueue.invokeAndWait(() -> pokreni.dispatchEvent(new KeyEvent(pokreni, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		assertEquals(dani, stupci(prozor(GrafPregledPrometa.class)));
	}

	@Test
	public void grafPicaImaStupacZaSvakoPice() throws Exception {
		klikni(otvori("01032018", "31032018"), "GRAF. PREGLED PO PIĆIMA");
		// One drink's 100 lies outside the range, which leaves 7. The other drink adds up 10 + 5 =
		// 15. The bars follow ORDER BY naziv.
		assertEquals(Arrays.asList("Kava=7.00", "Pivo=15.00"), stupci(prozor(GrafPregledPica.class)));
	}

	@Test
	public void pregledPrometaImaRedoveRasponaIUkupno() throws Exception {
		klikni(otvori("01032018", "31032018"), "PREGLED PROMETA");
		PregledPrometa promet = prozor(PregledPrometa.class);
		JTable tablica = (JTable) ((JScrollPane) promet.getContentPane().getComponent(0)).getViewport().getView();
		assertEquals(Arrays.asList("01.03.2018 Ana 100.00", "01.03.2018 Marko 50.00", "15.03.2018 Ana 20.50", "31.03.2018 Marko 30.00"),
				redovi(tablica.getModel()));
		assertEquals("UKUPNO: 200.50", ((JLabel) promet.getContentPane().getComponent(1)).getText());
	}

	@Test
	public void prihodRashodIRadnici() throws Exception {
		klikni(otvori("01032018", "31032018"), "PRIHOD RASHOD");
		PrihodRashod prihod = prozor(PrihodRashod.class);
		assertEquals("PRIHOD: 200.50", ((JLabel) prihod.getContentPane().getComponent(0)).getText());
		assertEquals("RASHOD: 50.00", ((JLabel) prihod.getContentPane().getComponent(1)).getText());
		// 200.50 income minus 50.00 expense. Per worker, 100 + 20.50 = 120.50 and 50 + 30 = 80.00.
		assertEquals("RAZLIKA: 150.50", ((JLabel) prihod.getContentPane().getComponent(2)).getText());
		JTable tablica = (JTable) ((JScrollPane) prihod.getContentPane().getComponent(3)).getViewport().getView();
		assertEquals(Arrays.asList("Ana 120.50", "Marko 80.00"), redovi(tablica.getModel()));
	}

	@Test
	public void prazanDatumTraziDatum() throws Exception {
		klikni(otvori("", "31032018"), "GRAF. PREGLEDAJ PROMETE");
		// An empty start date must bring up the message asking for a date instead of a report.
		assertEquals("Greška Morate unijeti datum", odgovori(JOptionPane.OK_OPTION));
	}
}
