/*
 * Offers a settings window that empties database tables through Spremanje.Spremi, one DELETE
 * statement per call. Per-settings table names are built by appending Postavke.getBrojMjesta() and
 * Postavke.getBrojSanka() to a fixed prefix, so only the obracun, obracuniznosi, troskovi and
 * artikli tables for the current values are cleared. OBRIŠI SVE also empties tables with fixed
 * names. The two single-purpose buttons ask for confirmation first and answer NO and CANCEL with
 * the same message. Every button reports success, or the exception message, in a dialog. IZLAZ
 * goes back to PostavkeIzbornik.
 */
package login;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import upiti.Spremanje;

import upute.TroskoviUpute;

public class IniciranjeObracuna extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					IniciranjeObracuna frame = new IniciranjeObracuna();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public IniciranjeObracuna() {
		setTitle("INICIRANJE OBRAČUNA");
		// Closing this window ends the whole application, while IZLAZ only hides it.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 400);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JButton BrisanjeObracuna = new JButton("BRISANJE OBRAČUNA");
		BrisanjeObracuna.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
			// Example: if getBrojMjesta() returns 2 and getBrojSanka() returns 1, the names are
			// obracun21, obracuniznosi21 and troskovi21. The two values are joined with no
			// separator, so the pairs 1 and 21 and 12 and 1 both give obracun121.
			String obracunTbl="obracun"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
			String obracuniznosi="obracuniznosi"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
			String troskovi="troskovi"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
			
			// The default option set is YES, NO and CANCEL, and each branch below compares against
			// one of them.
			int input = JOptionPane.showConfirmDialog(null, "Jeste li sigurni da želite obrisati obračune ,\n ova opcija se ne može poništiti ,ako želite obrisati obračune pritisnite YES ,\n ako želite još jednom provjeriti pritisnite NO");
			// Closing the dialog returns CLOSED_OPTION, which matches none of the branches, so no
			// message is shown.
			if(input==JOptionPane.YES_OPTION){
			try {
			String sql="DELETE FROM "+obracunTbl+";";
			String sql1="DELETE FROM "+obracuniznosi+";";
			String sql2="DELETE FROM "+troskovi+";";
			
			Spremanje sprem=new Spremanje();
			
			// The deletes run in this order. An exception from any of them skips the remaining
			// deletes and the success message, and deletes already made are not reverted here. The
			// error is shown instead.
			sprem.Spremi(sql);
			sprem.Spremi(sql1);
			sprem.Spremi(sql2);
			
			JOptionPane.showMessageDialog(null,"Obračuni su izbrisani");
			} catch (Exception e2) {
			e2.printStackTrace();
			JOptionPane.showMessageDialog(null,"Greška kod brisanja: "+e2.getMessage());
			}
			}
			if(input==JOptionPane.NO_OPTION){
			JOptionPane.showMessageDialog(null,"Nisu izvršene nikakve promjene i brisanja");
			}
			if(input==JOptionPane.CANCEL_OPTION){
			JOptionPane.showMessageDialog(null,"Nisu izvršene nikakve promjene i brisanja");
			}
			}
		});
		BrisanjeObracuna.setFont(new Font("Tahoma", Font.BOLD, 16));
		BrisanjeObracuna.setBounds(12, 13, 408, 47);
		contentPane.add(BrisanjeObracuna);
		
		JButton BrisanjeArtikala = new JButton("BRISANJE ARTIKALA");
		BrisanjeArtikala.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// This uses the same naming rule as the obracun tables, so only the artikli table
				// for the current Postavke values is emptied.
				String artikli="artikli"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
				int input = JOptionPane.showConfirmDialog(null, "Jeste li sigurni da želite obrisati Artikle ,\n ova opcija se ne može poništiti ,ako želite obrisati obračune pritisnite YES ,\n ako želite još jednom provjeriti pritisnite NO");
				if(input==JOptionPane.YES_OPTION){
				try {
				String sql="DELETE FROM "+artikli+";";
				
				Spremanje sprem=new Spremanje();
				
				// This is a single statement. If it fails, the exception message is shown instead
				// of the success dialog.
				sprem.Spremi(sql);
				
				JOptionPane.showMessageDialog(null,"Artikli su izbrisani");
				} catch (Exception e2) {
				e2.printStackTrace();
				JOptionPane.showMessageDialog(null,"Greška kod brisanja: "+e2.getMessage());
				}
				}
				if(input==JOptionPane.NO_OPTION){
				JOptionPane.showMessageDialog(null,"Nisu izvršene nikakve promjene i brisanja");
				}
				if(input==JOptionPane.CANCEL_OPTION){
				JOptionPane.showMessageDialog(null,"Nisu izvršene nikakve promjene i brisanja");
				}
			}
			});
			BrisanjeArtikala.setFont(new Font("Tahoma", Font.BOLD, 16));
			BrisanjeArtikala.setBounds(12, 62, 408, 47);
			contentPane.add(BrisanjeArtikala);
			
			JButton btnNewButton = new JButton("IZLAZ");
			btnNewButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
				
					// Goes back to PostavkeIzbornik and hides this frame instead of disposing it.
					PostavkeIzbornik pos=new PostavkeIzbornik();
					pos.setLocationRelativeTo(null);
					pos.setVisible(true);
					setVisible(false);
				}
				});
				btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
				btnNewButton.setBounds(12, 158, 408, 47);
				contentPane.add(btnNewButton);
		
			// The two string parts are joined into one help text, which the listener below
			// captures. Each click opens a new TroskoviUpute window with it.
			String text="Ako ponovo počinjete praviti obračune i smetaju vam stari obračuni \npritisnite obriši obračune \n"
				+ "ako vam ne odgovara ni popis artikala obrišite i njih \n";
			
			JButton help = new JButton(new ImageIcon("helpbtn1.png"));
			help.setBorder(BorderFactory.createEmptyBorder());
			help.setContentAreaFilled(false);
		
			help.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					
				TroskoviUpute upu=new TroskoviUpute();
				upu.UnesiText(text);
				upu.setLocationRelativeTo(null);
				upu.setVisible(true);
		
				}
			});
			help.setBounds(25, 248, 75, 47);
			contentPane.add(help);
		
			JButton btnObrisiSve = new JButton("OBRIŠI SVE");
			btnObrisiSve.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent arg0) {
				// Builds the same four per-Postavke names as the other buttons, then also empties
				// podaciofirmi, Prihod and zapisivaranja. Those three names have no suffix, so
				// they are cleared whatever the current Postavke values are.
				String obracunTbl="obracun"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
				String obracuniznosi="obracuniznosi"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
				String troskovi="troskovi"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
				String artikli="artikli"+Postavke.getBrojMjesta()+Postavke.getBrojSanka();
				
				try {
				String sql="DELETE FROM "+obracunTbl+";";
				String sql1="DELETE FROM "+obracuniznosi+";";
				String sql2="DELETE FROM "+troskovi+";";
				
				Spremanje sprem=new Spremanje();
				// An exception at any step skips every later delete, including the fixed-name
				// tables, and the final message; the error is shown instead.
				sprem.Spremi(sql);
				sprem.Spremi(sql1);
				sprem.Spremi(sql2);
				
				// The artikli delete runs only after the three obracun-related deletes succeed.
				String sqlArtikli="DELETE FROM "+artikli+";";
				sprem.Spremi(sqlArtikli);
				
				String sqlPodaciofirmi="DELETE FROM podaciofirmi";
				sprem.Spremi(sqlPodaciofirmi);
				
				String sqlPrihod="DELETE FROM Prihod";
				sprem.Spremi(sqlPrihod);
				
				// sql is reused for the last table, since its earlier statement has already been
				// sent.
				sql="DELETE FROM zapisivaranja";
				sprem.Spremi(sql);
				
				JOptionPane.showMessageDialog(null,"Sve je izbrisano");
				} catch (Exception e2) {
				e2.printStackTrace();
				JOptionPane.showMessageDialog(null,"Greška kod brisanja: "+e2.getMessage());
				}
		
				}
				});
				btnObrisiSve.setFont(new Font("Tahoma", Font.BOLD, 16));
				btnObrisiSve.setBounds(12, 108, 408, 51);
				contentPane.add(btnObrisiSve);
			
		}

}
