/*
 * Report window with absolute layout: three labels for income, expense and their difference, and a
 * table of income per worker. popuni and PopuniTabluImenaRadnika both query through
 * GrafPregledPrometa.UzmiPodatke, so the date range must be stored there before either is called.
 * Components are added as the three labels and then the table, giving child indices 0 to 3, which
 * GrafPregledTest reads by index.
 */
package jalletec;

import java.awt.Font;
import java.math.BigDecimal;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Income, expense and their difference in the date range stored on GrafPregledPrometa, and the
 * income of each worker.
 */
public class PrihodRashod extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JLabel lblPrihod, lblRashod, lblRazlika;
	/**
	 * Rows are only appended and never cleared, so filling the table twice lists each worker
	 * twice.
	 */
	private DefaultTableModel radnici = new DefaultTableModel(new String[] { "RADNIK", "IZNOS" }, 0);

	public PrihodRashod() {
		setTitle("PRIHOD RASHOD");
		// Closing it closes only this window.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 450, 500);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		lblPrihod = new JLabel();
		lblPrihod.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblPrihod.setBounds(12, 13, 408, 25);
		contentPane.add(lblPrihod);

		lblRashod = new JLabel();
		lblRashod.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblRashod.setBounds(12, 43, 408, 25);
		contentPane.add(lblRashod);

		lblRazlika = new JLabel();
		lblRazlika.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblRazlika.setBounds(12, 73, 408, 25);
		contentPane.add(lblRazlika);

		JScrollPane scrollPane = new JScrollPane(new JTable(radnici));
		scrollPane.setBounds(12, 111, 408, 330);
		contentPane.add(scrollPane);
	}

	public void popuni() {
		BigDecimal prihod = ukupno("obracuniznosi");
		BigDecimal rashod = ukupno("troskovi");
		lblPrihod.setText("PRIHOD: " + prihod);
		lblRashod.setText("RASHOD: " + rashod);
		// Example: income 200.50 and expense 50.00 give RAZLIKA: 150.50.
		lblRazlika.setText("RAZLIKA: " + prihod.subtract(rashod));
	}

	/**
	 * COALESCE turns a range with no rows into one row holding 0, so get(0) finds a row. If the
	 * database fails, UzmiPodatke returns an empty list and get(0) throws
	 * IndexOutOfBoundsException.
	 */
	private BigDecimal ukupno(String tablica) {
		return (BigDecimal) GrafPregledPrometa.UzmiPodatke("COALESCE(SUM(iznos), 0)", tablica, "").get(0)[0];
	}

	public void PopuniTabluImenaRadnika() {
		for (Object[] red : GrafPregledPrometa.UzmiPodatke("radnik, SUM(iznos)", "obracuniznosi", " GROUP BY radnik ORDER BY radnik")) {
			radnici.addRow(red);
		}
	}
}
