/*
 * Program entry and main menu. main runs on the Swing event thread, loads the saved printer
 * settings into PostavkeIspis and only then builds the menu, so any later printing uses the saved
 * mode, port and code page. The report and settings buttons open another window and hide this one.
 * POPIS ARTIKALA writes the article list file through KreirajPopis and prints it in the saved
 * mode.
 */
package login;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.ParseException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import evroTra.EvroTra;
import evroTra.IzborIspisaPort;
import evroTra.KreirajPopis;
import evroTra.PostavkeIspis;
import evroTra.Putanje;
import jalletec.GrafPregled;
import pokretanjeSistema.DizanjeSistema;

/**
 * Main menu and the program's start: reports, settings, and the printed bar-book article list.
 */
public class Izbornik extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					DizanjeSistema diz=new DizanjeSistema();
					// This must run before the menu appears, because the print button reads
					// PostavkeIspis without loading it again.
					diz.InicirajPrinter();
					Izbornik frame = new Izbornik();
					frame.setLocationRelativeTo(null);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public Izbornik() {
		setTitle("IZBORNIK");
		// Closing this menu ends the whole program, unlike the report windows, which only dispose
		// themselves.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 250);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JButton btnPregled = new JButton("PREGLED");
		btnPregled.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
					GrafPregled pregled=new GrafPregled();
					pregled.setLocationRelativeTo(null);
					pregled.setVisible(true);
					setVisible(false);
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
			}
		});
		btnPregled.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnPregled.setBounds(12, 13, 408, 47);
		contentPane.add(btnPregled);

		JButton btnPostavke = new JButton("POSTAVKE");
		btnPostavke.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				PostavkeIzbornik postavke=new PostavkeIzbornik();
				postavke.setLocationRelativeTo(null);
				postavke.setVisible(true);
				setVisible(false);
			}
		});
		btnPostavke.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnPostavke.setBounds(12, 73, 408, 47);
		contentPane.add(btnPostavke);

		JButton btnPopis = new JButton("POPIS ARTIKALA");
		btnPopis.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
					new KreirajPopis().kreirajpopisArtikala();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				// Printed in the saved mode, as TESTIRAJ prints the test output.
				String mod=PostavkeIspis.getModPrintanja();
				// The mode must equal one of these two strings exactly; any other saved mode
				// prints nothing.
				if(mod.equals("Direktni print")){
					new IzborIspisaPort().ispisi(Putanje.getPopisArtikala());
				}else if(mod.equals("IzborPrintera")){
					// An empty printer name makes EvroTra fall back to the saved POS printer.
					new EvroTra().ispisNaPosTermal(Putanje.getPopisArtikala(),"");
				}
			}
		});
		btnPopis.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnPopis.setBounds(12, 133, 408, 47);
		contentPane.add(btnPopis);
	}
}
