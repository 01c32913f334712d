/*
 * Builds a fixed-layout Swing window that shows and edits the POS printer settings held in the
 * static PostavkeIspis store. The constructor reloads the printer setup through
 * DizanjeSistema.InicirajPrinter, reads each current value, and appends it as the last item of its
 * combo box, so selecting that last item at startup shows the saved value. Each combo box and the
 * checkbox write their choice straight back into PostavkeIspis as it changes. The blank-line count
 * is read only when SPREMIPOSTAVKE is clicked, which then runs KreirajPopis.kreirajTest and
 * Printer_postavke.PrinterPostavke and reloads the printer setup. TESTIRAJ prints the test file
 * either directly to a port or through an installed printer, depending on the stored print mode.
 */
package evroTra;

import Jezik.JezikPostavke;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import login.PostavkeIzbornik;

import pokretanjeSistema.DizanjeSistema;

import postavke.xml.Printer_postavke;

import upute.TroskoviUpute;

/**
 * A frame whose controls all read from and write to static PostavkeIspis values; it keeps only the
 * panel and the blank-line text field as fields, because the save handler reads that field after
 * construction.
 */
public class PostavkePrinter extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	/**
	 * Typing here changes nothing in PostavkeIspis until the save button parses and stores the
	 * text.
	 */
	private JTextField txtBrojPraznihLinija;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Runs on the event dispatch thread and loads the stored settings with uzmipodatke before
		// the frame is built, because the constructor reads PostavkeIspis values while creating
		// its controls.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					InicirajPrinter InicirajPrinterPos=new InicirajPrinter();
					InicirajPrinterPos.uzmipodatke();
					PostavkePrinter frame = new PostavkePrinter();
					frame.setLocationRelativeTo(null);
					frame.setVisible(true);
				} catch (Exception e) {
					// If loading or construction throws, the trace is printed and no window is
					// shown.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public PostavkePrinter() {
		setTitle(JezikPostavke.getPrinterPostavke());
		setResizable(false);
		// Reloads the printer setup before the getters below run, so every control starts from the
		// current stored state.
		DizanjeSistema diz=new DizanjeSistema();
		diz.InicirajPrinter();
		String NozIzabran=PostavkeIspis.getNoz();
		String NozDaNe=PostavkeIspis.getNozDaNe();
		String LadicaDaNe=PostavkeIspis.getLadicaDaNe();
		int IntSirinaPapira=PostavkeIspis.getSirinaPapira();
		String SirinaPapira=String.valueOf(IntSirinaPapira);
		int BrojPraznihRedova=PostavkeIspis.getBrojPraznihRedova();
		String izabrani=PostavkeIspis.getPortOdaberi();
		String LadicaIzab=PostavkeIspis.getLadicaIzabrana();
		// Closing this window ends the whole application; IZLAZ instead hides it and opens
		// PostavkeIzbornik.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 800, 598);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));

		setContentPane(contentPane);
		// With no layout manager, every component is placed by its setBounds call; the frame is
		// not resizable, so these positions stay fixed.
		contentPane.setLayout(null);
		
		// The saved port is appended at index 5; if it equals one of the first five names, that
		// name appears twice in the list.
		String[] Portovi= { "COM1", "COM2", "COM3", "COM4","Lpt1",izabrani};

		JComboBox Port = new JComboBox(Portovi);
		// An ItemListener fires for both the deselected and the newly selected item, but each call
		// writes the box's current selection, so the last value stored is the new choice.
		Port.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {

               JComboBox cb = (JComboBox)e.getSource();
          
               String port=(String) cb.getSelectedItem();
            
            PostavkeIspis.setPortOdaberi(port);
			
			}
		});
		Port.setBounds(149, 164, 224, 20);
		contentPane.add(Port);
		// The listener is already attached, so moving from the default first item to index 5
		// writes the saved port back into PostavkeIspis unchanged.
		Port.setSelectedIndex(5);
		
		JButton btnSpremiPostavke = new JButton("SPREMIPOSTAVKE");
		btnSpremiPostavke.setFont(new Font("Tahoma", Font.BOLD, 12));
		// mouseClicked fires only for a mouse click, so activating this button from the keyboard
		// does not save.
		btnSpremiPostavke.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				KreirajPopis po=new KreirajPopis();
				// Prints the current remainder flag to the console.
				System.out.println(PostavkeIspis.getRacunajdanasnjiOstatak());
				String tekst=txtBrojPraznihLinija.getText();
				// Empty or non-numeric text throws NumberFormatException here, so the count is not
				// stored and nothing after this line runs.
				int broj=Integer.parseInt(tekst);
				// The count is stored before kreirajTest runs, so anything it reads from
				// PostavkeIspis already sees the new value.
				PostavkeIspis.setBrojPraznihRedova(broj);
				try {
					po.kreirajTest();
				} catch (IOException e1) {
					e1.printStackTrace();
				
				}
				Printer_postavke pos=new Printer_postavke();
				pos.PrinterPostavke();
				// Repeats the setup reload the constructor does at start, now after the new
				// settings have been handled.
				DizanjeSistema diz=new DizanjeSistema();
				diz.InicirajPrinter();
			}
		});
		btnSpremiPostavke.setBounds(12, 400, 361, 38);
		contentPane.add(btnSpremiPostavke);
		
		JLabel lblNewLabel = new JLabel("IZABERI  PORT");
		lblNewLabel.setFont(new Font("Tahoma", Font.PLAIN, 12));
		lblNewLabel.setBounds(12, 164, 105, 20);
		contentPane.add(lblNewLabel);
		
		JLabel lblNewLabel_1 = new JLabel("NOŽ UKLJUČEN");
		lblNewLabel_1.setFont(new Font("Tahoma", Font.PLAIN, 12));
		lblNewLabel_1.setBounds(12, 197, 105, 20);
		contentPane.add(lblNewLabel_1);
		
		// The saved on/off value becomes index 2, which is selected below.
		String[] nozukljucen={"Da","Ne",NozDaNe};
		JComboBox cmbNozUkljucen=new JComboBox(nozukljucen);
		cmbNozUkljucen.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {

				JComboBox cb = (JComboBox)e.getSource();
                
                String NozIzabran=(String) cb.getSelectedItem();
              
                // The choice "Da" or "Ne" is stored below. Only a cutter name that matches a case
                // label changes the cutter settings.
                switch(NozIzabran){
                // Each matched case sets both the cutter name and the escape string used for
                // cutting. For NozEsdo the int 0 is concatenated as text, giving three characters:
                // ESC, 'd', '0'.
                case "Epson":PostavkeIspis.setNoz("Epson");
                PostavkeIspis.setSekvencaNoza("\u001bi");break;
                case "NozESCi":PostavkeIspis.setNoz("NozESCi");
                PostavkeIspis.setSekvencaNoza("\u001bi");break;
                case "NozEscV1":PostavkeIspis.setNoz("NozEscV1");
                PostavkeIspis.setSekvencaNoza("\u001bm");break;
                case "NozESCm":PostavkeIspis.setNoz("NozESCm");
                PostavkeIspis.setSekvencaNoza("\u001bm");break;
                case "NozEsdo":PostavkeIspis.setNoz("NozEsdo");
                PostavkeIspis.setSekvencaNoza("\u001bd"+0);break;
                }
               
             PostavkeIspis.setNozDaNe(NozIzabran);
           
         	 	
			}
		});
		cmbNozUkljucen.setBounds(149, 197, 224, 20);
		contentPane.add(cmbNozUkljucen);
		// The listener is attached, so selecting index 2 stores the saved on/off value again and
		// runs it through the switch.
		cmbNozUkljucen.setSelectedIndex(2);
		
		// Choosing here stores only the cutter name with setNoz; the escape string is set only by
		// the switch in the box above.
		String[] nozevi= { "NozESCi", "NozEsdo","NozESCm","NozEscV1",NozIzabran};
		JComboBox cmbNoz = new JComboBox(nozevi);
		// An ActionListener fires once per selection, unlike the ItemListener used on the port
		// box.
		cmbNoz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
                JComboBox cb = (JComboBox)e.getSource();
                
                String NozIzabran=(String) cb.getSelectedItem();
                
                PostavkeIspis.setNoz(NozIzabran);
			}
		});
		cmbNoz.setBounds(149, 230, 224, 20);
		contentPane.add(cmbNoz);
		// Index 4 is the saved cutter name appended to the list.
		cmbNoz.setSelectedIndex(4);
		
		JLabel lblNewLabel_2 = new JLabel("IZABERI NOŽ");
		lblNewLabel_2.setFont(new Font("Tahoma", Font.PLAIN, 12));
		lblNewLabel_2.setBounds(12, 230, 105, 20);
		contentPane.add(lblNewLabel_2);
		
		JLabel lblNewLabel_3 = new JLabel("LADICA");
		lblNewLabel_3.setFont(new Font("Tahoma", Font.PLAIN, 12));
		lblNewLabel_3.setBounds(12, 263, 105, 14);
		contentPane.add(lblNewLabel_3);
		
		// The saved drawer name is appended at index 7, which both setSelectedIndex calls pick.
		String[] Ladice= { "LadicaBel", "LadicaEscp1"
				,"LadicaESCp","LadicaESCpNULdd","LadicaESCp0dd"
				,"LadicaESCpSohdd","LadicaESCp1dd",LadicaIzab};

		JComboBox cmbLadica = new JComboBox(Ladice);
		// This first selection happens before the listener exists. The call below repeats it with
		// the listener attached, so the saved drawer value is written back.
		cmbLadica.setSelectedIndex(7);
		cmbLadica.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox cb = (JComboBox)e.getSource();
	
                String LadicaIzab=(String) cb.getSelectedItem();
              
            // Only the drawer name is stored; no command string is set from this box.
            PostavkeIspis.setLadicaIzabrana(LadicaIzab);
			}
		});
		cmbLadica.setBounds(149, 260, 224, 20);
		contentPane.add(cmbLadica);
		cmbLadica.setSelectedIndex(7);
		
		JButton btnTestiraj = new JButton("TESTIRAJ");
		// As with the save button, only a mouse click triggers the test print.
		btnTestiraj.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The mode must equal one of the exact texts offered under MOD PRINTANJA. Any other
				// stored value makes TESTIRAJ do nothing.
				if(PostavkeIspis.getModPrintanja().equals("Direktni print")){
				IzborIspisaPort izbor=new IzborIspisaPort();
				// Direct mode sends the test file to the port stored in PostavkeIspis through
				// IzborIspisaPort.
				izbor.ispisi(Putanje.getTestIspis());
				}else if(PostavkeIspis.getModPrintanja().equals("IzborPrintera")){
					EvroTra natermal=new EvroTra();
					String putanja=Putanje.getTestIspis();
					// The other mode prints the same test file through EvroTra, passing an empty
					// string as the second argument.
					natermal.ispisNaPosTermal(putanja,"");
				}
			}
		});
		btnTestiraj.setFont(new Font("Tahoma", Font.BOLD, 12));
		btnTestiraj.setBounds(12, 451, 361, 38);
		contentPane.add(btnTestiraj);
		
		String[] LadicaUkljucena={"Da","Ne",LadicaDaNe};
		JComboBox cmbLadicaDaNe=new JComboBox(LadicaUkljucena);
		cmbLadicaDaNe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				JComboBox cb = (JComboBox)e.getSource();
                String LadicaUkljucena=(String) cb.getSelectedItem();
                PostavkeIspis.setLadicaDaNe(LadicaUkljucena);
			}
		});
		cmbLadicaDaNe.setBounds(149, 290, 224, 20);
		contentPane.add(cmbLadicaDaNe);
		// Index 2 is the saved drawer on/off value, and the listener writes it back.
		cmbLadicaDaNe.setSelectedIndex(2);
		
		JLabel lblNewLabel_4 = new JLabel("LADICA UKLJUČENA");
		lblNewLabel_4.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblNewLabel_4.setBounds(12, 290, 127, 22);
		contentPane.add(lblNewLabel_4);
		
		JLabel lblNewLabel_5 = new JLabel("BROJ PRAZNIH LINIJA");
		lblNewLabel_5.setBounds(12, 323, 127, 20);
		contentPane.add(lblNewLabel_5);
		
		txtBrojPraznihLinija = new JTextField();
		txtBrojPraznihLinija.setBounds(149, 323, 224, 20);
		contentPane.add(txtBrojPraznihLinija);
		txtBrojPraznihLinija.setColumns(10);
		// Prefilled with the saved count, for example 3 shows "3"; clearing the field makes the
		// save handler fail at the parse.
		txtBrojPraznihLinija.setText(String.valueOf(BrojPraznihRedova));
		
		// The saved width is turned back into text and appended at index 3, so it matches the form
		// of the three fixed choices.
		String[] Sirina={"58","76","80",SirinaPapira};
			
			JComboBox cmbSirinaPapira=new JComboBox(Sirina);
			cmbSirinaPapira.addActionListener(new ActionListener() {
			
				public void actionPerformed(ActionEvent e) {
					
					JComboBox cb = (JComboBox)e.getSource();
					String SirinaPapira =(String)cb.getSelectedItem();
	                // Every item is a string of digits, either fixed or produced by String.valueOf
	                // of an int, so the parse succeeds; for example "80" is stored as 80.
	                int SirinaPapira1=Integer.parseInt(SirinaPapira);
	                PostavkeIspis.setSirinaPapira(SirinaPapira1);
				}
			});
			
			cmbSirinaPapira.setBounds(149, 353, 224, 20);
			contentPane.add(cmbSirinaPapira);
			cmbSirinaPapira.setSelectedIndex(3);
			
			JLabel lblNewLabel_6 = new JLabel("ŠIRINA PAPIRA");
			lblNewLabel_6.setBounds(12, 356, 127, 14);
			contentPane.add(lblNewLabel_6);
			
			JButton btnIzlaz = new JButton("IZLAZ");
			btnIzlaz.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					PostavkeIzbornik izb=new PostavkeIzbornik();
		        	izb.setLocationRelativeTo(null);
		        	izb.setVisible(true);
		        	// The frame is hidden, not disposed, and values already changed by the boxes
		        	// stay in PostavkeIspis even though SPREMIPOSTAVKE was not clicked.
		        	setVisible(false);
				}
			});
			btnIzlaz.setFont(new Font("Tahoma", Font.BOLD, 12));
			btnIzlaz.setBounds(12, 502, 361, 38);
			contentPane.add(btnIzlaz);
			
			JLabel lblNewLabel_7 = new JLabel("MOD PRINTANJA");
			lblNewLabel_7.setFont(new Font("Tahoma", Font.PLAIN, 12));
			lblNewLabel_7.setBounds(12, 106, 127, 16);
			contentPane.add(lblNewLabel_7);
			
			String ModTrenutni=PostavkeIspis.getModPrintanja();
			// The saved mode is appended at index 2; TESTIRAJ compares the stored mode with the
			// exact texts of the first two items.
			String[] Modprintera={"Direktni print","IzborPrintera",ModTrenutni};
			JComboBox ModPrintanja=new JComboBox(Modprintera);
			ModPrintanja.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JComboBox cb = (JComboBox)e.getSource();
	                String opcija=(String) cb.getSelectedItem();
	                PostavkeIspis.setModPrintanja(opcija);
				}
			});
			ModPrintanja.setBounds(149, 100, 224, 22);
			contentPane.add(ModPrintanja);
			ModPrintanja.setSelectedIndex(2);
			
		
	    	// With both arguments null, the lookup returns every print service the platform
	    	// reports, possibly none.
	    	PrintService[] printServices = PrintServiceLookup.lookupPrintServices(null, null);
		    
	    	// first entry is the currently selected printer, followed by all installed ones
	    	int brojPrintera= printServices.length;
	    	// One extra slot holds the saved printer. For example, two installed printers give an
	    	// array of 3: index 0 the saved name, 1 and 2 the installed names.
	    	brojPrintera=brojPrintera+1;
	    
		    String[] printers = new String[brojPrintera];
		    int indeks=1;
		    printers[0]=PostavkeIspis.getPosIzabraniPrinter();
		    for (PrintService printer : printServices) {
		    	
		        printers[indeks]=printer.getName();
		        indeks=indeks+1;
		    }
	    	
		    // No setSelectedIndex follows, so the box starts on index 0, the saved printer, and
		    // because the listener is added after construction nothing is written back at startup.
		    JComboBox NazivPrintera=new JComboBox(printers);
		    NazivPrintera.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					
					JComboBox cb = (JComboBox)e.getSource();
					String opcija=(String) cb.getSelectedItem();
					PostavkeIspis.setPosIzabraniPrinter(opcija);
				}
			});
			NazivPrintera.setBounds(149, 129, 224, 22);
			contentPane.add(NazivPrintera);
			
			JLabel lblIzaberiPrinter = new JLabel("IZABERI PRINTER");
			lblIzaberiPrinter.setBounds(12, 135, 127, 16);
			contentPane.add(lblIzaberiPrinter);
			
			JLabel lblNewLabel_8 = new JLabel("POSTAVKE POS PRINTER");
			lblNewLabel_8.setHorizontalAlignment(SwingConstants.CENTER);
			lblNewLabel_8.setFont(new Font("Tahoma", Font.BOLD, 14));
			lblNewLabel_8.setBounds(12, 57, 256, 31);
			contentPane.add(lblNewLabel_8);
			
			String[] kodnastranica={"cp437","cp852","cp1250",PostavkeIspis.getKodnastranica()};
			
			// Help shown in a TroskoviUpute window when the help button is clicked; each \n starts
			// a new line there.
			String text="Najvažnije izabrati dali je ispis DIREKTNI PRINT na printer ili IZBOR PRINTERA \n u mod printanja \n"+
			"Ako označite da je ispis DIREKT onda combobox sa izborom printera nije važan \n i tu ne izabirete ništa \n"+
			"Kad je označen DIREKTANI PRINT ispis morate izabrati na kojem priključku je printer \n U IZABERI PORT \n"+ 
			"dali je to Lpt (25 iglica konektor) ili com (9 iglica konektor. \n"+ 
			"I to je to za izbor printanja\n"+
			"Ako na printeru imate nož morate omogućiti nož sa  DA u NOŽ UKLJUČEN \n"+
			"Morate izabrati i kod koji se šalje za sječenje papira u comboboxu izaberi nož\n"+
			"Ako ste izabrali IZBOR PRINTERA onda u padajućem meniju ispod \n izaberite printer koji je instaliran\n"+
			"I za ovu opciju morate izabrati šta se šalje za sječenje papira \n"+
			"Sve morate potvrditi sa SPREMI POSTAVKE \n"+
			"Nakon toga kliknite TESTIRAJ i ako je sve pravilno izabrano \n"+
			"trebalo bi da isprinta testnu traku i odreže ju. \n"+ 
			"Ako traka izlazi a nož ne reže pair samo izaberite drugi kod za nož \n"+
			"pa tipka SPREMI POSTAVKE pa tipka TESTIRAJ \n"+ 
			"Kod nekih računala potrebno je izaći iz postavki i ući ponovo u postavke \n"+
			"da bi program prihvatio izmjene";
			
			// The icon file name is resolved against the working directory of the running process.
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
			
			help.setBounds(646, 387, 97, 65);
			contentPane.add(help);
			
			JCheckBox chcIzracunOstatka = new JCheckBox("IZRAČUNAVANJE OSTATKA");
			chcIzracunOstatka.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JCheckBox chcIzracunOstatka = (JCheckBox) e.getSource(); 
					 if (chcIzracunOstatka.isSelected()){
				            // The flag is stored as the string "1" or "0", matching the check
				            // below.
				            PostavkeIspis.setRacunajdanasnjiOstatak("1");
				        }else{
				        	PostavkeIspis.setRacunajdanasnjiOstatak("0");
				        }
				}
			});
			chcIzracunOstatka.setFont(new Font("Tahoma", Font.BOLD, 11));
			chcIzracunOstatka.setBounds(455, 104, 224, 23);
			// setSelected does not fire ActionListeners, so restoring the checkbox here does not
			// write the flag back; any stored value other than "1" leaves the box unchecked.
			if(PostavkeIspis.getRacunajdanasnjiOstatak().equals("1"))
			chcIzracunOstatka.setSelected(true);
			contentPane.add(chcIzracunOstatka);
	}
}
