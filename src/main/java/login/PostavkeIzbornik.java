/*
 * Settings menu window. Each of its three buttons opens a window and hides this one. IZLAZ goes
 * back by building a new Izbornik rather than showing an earlier one. The printer settings and
 * settlement windows are opened the same way, centred on the screen.
 */
package login;

import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import evroTra.PostavkePrinter;

/**
 * Settings menu: printer settings, settlement init, and back to the main menu.
 */
public class PostavkeIzbornik extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	public PostavkeIzbornik() {
		setTitle("POSTAVKE");
		// As with the main menu, closing this window ends the program and not just this frame.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 250);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JButton btnPrinter = new JButton("POSTAVKE PRINTERA");
		btnPrinter.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				PostavkePrinter printer=new PostavkePrinter();
				printer.setLocationRelativeTo(null);
				printer.setVisible(true);
				setVisible(false);
			}
		});
		btnPrinter.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnPrinter.setBounds(12, 13, 408, 47);
		contentPane.add(btnPrinter);

		JButton btnObracun = new JButton("INICIRANJE OBRAČUNA");
		btnObracun.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				IniciranjeObracuna obracun=new IniciranjeObracuna();
				obracun.setLocationRelativeTo(null);
				obracun.setVisible(true);
				setVisible(false);
			}
		});
		btnObracun.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnObracun.setBounds(12, 73, 408, 47);
		contentPane.add(btnObracun);

		JButton btnIzlaz = new JButton("IZLAZ");
		btnIzlaz.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The new menu does not repeat the settings load that main performs, so
				// PostavkeIspis keeps whatever values were changed since the program started.
				Izbornik izbornik=new Izbornik();
				izbornik.setLocationRelativeTo(null);
				izbornik.setVisible(true);
				setVisible(false);
			}
		});
		btnIzlaz.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnIzlaz.setBounds(12, 133, 408, 47);
		contentPane.add(btnIzlaz);
	}
}
