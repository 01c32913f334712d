/*
 * Report window that lists each turnover row of the stored date range with its date, worker and
 * amount, plus a total label under the table. PopuniTablu must run before IzracunajUkupno, because
 * the total is added up from the table model rather than queried. Calling PopuniTablu twice
 * appends the rows again and doubles the total.
 */
package login;

import java.awt.Font;
import java.math.BigDecimal;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

import jalletec.GrafPregledPrometa;

/**
 * Table of the turnover rows in the date range stored on GrafPregledPrometa, with their total.
 */
public class PregledPrometa extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private DefaultTableModel promet = new DefaultTableModel(new String[] { "DATUM", "RADNIK", "IZNOS" }, 0);
	private JLabel lblUkupno;

	public PregledPrometa() {
		setTitle("PREGLED PROMETA");
		// Closing the table closes only this window.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 600, 500);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JScrollPane scrollPane = new JScrollPane(new JTable(promet));
		scrollPane.setBounds(12, 13, 558, 380);
		contentPane.add(scrollPane);

		lblUkupno = new JLabel();
		lblUkupno.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblUkupno.setBounds(12, 406, 558, 30);
		contentPane.add(lblUkupno);
	}

	public void PopuniTablu() {
		// MySQL formats the date as day.month.year text, so the DATUM column holds strings, while
		// the rows are still ordered by the real date.
		for (Object[] red : GrafPregledPrometa.UzmiPodatke("DATE_FORMAT(datum, '%d.%m.%Y'), radnik, iznos", "obracuniznosi", " ORDER BY datum")) {
			promet.addRow(red);
		}
	}

	/**
	 * Adds up the IZNOS column of the table.
	 */
	public void IzracunajUkupno() {
		BigDecimal ukupno = BigDecimal.ZERO;
		for (int i = 0; i < promet.getRowCount(); i++) {
			// Column 2 is IZNOS, and the cast expects the amounts as BigDecimal, as they are read
			// from the database. Example: 100, 50, 20.50 and 30 give UKUPNO: 200.50.
			ukupno = ukupno.add((BigDecimal) promet.getValueAt(i, 2));
		}
		lblUkupno.setText("UKUPNO: " + ukupno);
	}
}
