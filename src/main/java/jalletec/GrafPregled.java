/*
 * Builds a window where the user types a start and end date as dd.MM.yyyy and opens one of several
 * report windows for that range. Each report handler converts both field texts with formatBroj
 * into MM/dd/yyyy form and stores them through GrafPregledPrometa's static setters before it
 * constructs its window. The report windows take no dates as arguments, so the range is left in
 * that shared static state. Pressing Enter moves focus from the start field to the end field and
 * then to the chart button, and Enter on that button opens the chart.
 */
package jalletec;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.text.MaskFormatter;

import login.Izbornik;
import login.PregledPoRadnicima;
import login.PregledPrometa;

import org.jfree.ui.RefineryUtilities;

import upute.TroskoviUpute;

public class GrafPregled extends JFrame {
	
		private JPanel contentPane;
		/**
		 * Each report handler reads the raw text of these fields when it is clicked, so edits
		 * count at once without any confirm step.
		 */
		private JFormattedTextField pocetnitxt;
		private JFormattedTextField zavrsnitxt;
		private JButton pokreni,btnNewButton,btnNewButton_1,btnNewButton_2,help,btnPrihodRashod,btnNewButton_3;
	
		/**
		 * The frame is built on the Swing event thread. A ParseException from the mask setup is
		 * printed and no window appears.
		 */
		public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					GrafPregled frame = new GrafPregled();
					frame.setVisible(true);
				} catch (Exception e) {
				e.printStackTrace();
				}
			}
		});
		}
	
		public GrafPregled() throws ParseException {
		setTitle("PREGLED ");
		
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		Calendar calendar = new GregorianCalendar();
		String dat=sdf.format(calendar.getTime());
	
		// Closing this window ends the whole application, while IZLAZ only hides it.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 367, 578);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
	
		setContentPane(contentPane);
		// With no layout manager, every component is placed by setBounds at fixed pixel
		// coordinates inside the 367x578 frame.
		contentPane.setLayout(null);
	
		// Each date field has its own formatter. With '.' as the placeholder, an empty field
		// reads "..........", which formatBroj cannot split into three parts.
		MaskFormatter mf1 = new MaskFormatter("##.##.####");
		mf1.setPlaceholderCharacter('.');
		pocetnitxt = new JFormattedTextField(mf1);
		pocetnitxt.setFont(new Font("Tahoma", Font.BOLD, 16));
	
		// The field starts with whatever text GrafPregledPrometa.getPocetniDatum returns.
		pocetnitxt.setText(GrafPregledPrometa.getPocetniDatum());
		pocetnitxt.setBounds(128, 34, 116, 22);
		contentPane.add(pocetnitxt);
		pocetnitxt.setColumns(10);
		// Enter in the start field moves focus to the end field. Other keys reach the mask
		// unchanged.
		pocetnitxt.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int kod=e.getKeyCode();
				
				switch(kod){
				
					case KeyEvent.VK_ENTER:
					zavrsnitxt.grabFocus();
					break;
				}
			}
		});
	
		MaskFormatter mf2 = new MaskFormatter("##.##.####");
		mf2.setPlaceholderCharacter('.');
		zavrsnitxt = new JFormattedTextField(mf2);
		zavrsnitxt.setText(GrafPregledPrometa.getZavrsnidatum());
		// Enter in the end field moves focus to the chart button, and that button's own key
		// listener opens the chart on the next Enter.
		zavrsnitxt.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int kod=e.getKeyCode();
				
				switch(kod){
				
				case KeyEvent.VK_ENTER:
				pokreni.grabFocus();
				break;
				}
			}
		});
	
		zavrsnitxt.setFont(new Font("Tahoma", Font.BOLD, 16));
		zavrsnitxt.setBounds(128, 74, 116, 22);
		contentPane.add(zavrsnitxt);
		zavrsnitxt.setColumns(10);
	
		pokreni = new JButton("GRAF. PREGLEDAJ PROMETE");
		pokreni.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
			}
		});
		pokreni.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int kod=e.getKeyCode();
				
				switch(kod){
				
				case KeyEvent.VK_ENTER:
				// Both fields are converted and stored, and the search mode is set to 1 before the
				// chart window is built. Each Enter builds a new window, so pressing it twice
				// opens two charts. If formatBroj fails, it shows its message and returns the text
				// unchanged, and the window is still built with that text.
				GrafPregledPrometa.setPocetniDatum(formatBroj(pocetnitxt.getText()));
				GrafPregledPrometa.setZavrsnidatum(formatBroj(zavrsnitxt.getText()));
				GrafPregledPrometa.setPretraga(1);
		
				GrafPregledPrometa demo = new GrafPregledPrometa("pregled po ");
				// pack sizes the frame to its content before centering, so centerFrameOnScreen
				// works from the final size.
				demo.pack();
				RefineryUtilities.centerFrameOnScreen(demo);
				demo.setVisible(true);
				
				break;
				}
			}
		});
		pokreni.setFont(new Font("Tahoma", Font.BOLD, 16));
		// A mouse click repeats the Enter path exactly. mouseClicked fires only when press and
		// release happen without the mouse moving, so a press that is dragged opens nothing.
		pokreni.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
		
				GrafPregledPrometa.setPocetniDatum(formatBroj(pocetnitxt.getText()));
				GrafPregledPrometa.setZavrsnidatum(formatBroj(zavrsnitxt.getText()));
				GrafPregledPrometa.setPretraga(1);
		
				GrafPregledPrometa demo = new GrafPregledPrometa("pregled po ");
				demo.pack();
				RefineryUtilities.centerFrameOnScreen(demo);
				demo.setVisible(true);
			}
		});
		pokreni.setBounds(12, 109, 325, 59);
		contentPane.add(pokreni);
	
		JLabel lblPoetniDatum = new JLabel("Početni datum :");
		lblPoetniDatum.setFont(new Font("Tahoma", Font.PLAIN, 16));
		lblPoetniDatum.setBounds(12, 34, 125, 22);
	
		contentPane.add(lblPoetniDatum);
		JLabel lblZavrniDatum = new JLabel("Završni datum:");
		lblZavrniDatum.setFont(new Font("Tahoma", Font.PLAIN, 16));
		lblZavrniDatum.setBounds(12, 76, 127, 18);
	
		contentPane.add(lblZavrniDatum);
	
		btnNewButton = new JButton("GRAF. PREGLED PO PIĆIMA");
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent arg0) {
		
			// The date hand-off is the same as for the chart button, but the search mode is set to
			// 0 instead of 1.
			GrafPregledPrometa.setPocetniDatum(formatBroj(pocetnitxt.getText()));
			GrafPregledPrometa.setZavrsnidatum(formatBroj(zavrsnitxt.getText()));
			GrafPregledPrometa.setPretraga(0);
		
			GrafPregledPica pica = null;
			try {
			pica = new GrafPregledPica();
			} catch (ParseException e1) {
			e1.printStackTrace();
			}
			// PopuniOstatak is called after construction and before the window is shown.
			pica.PopuniOstatak();
			pica.setVisible(true);
			}
		});
	
		btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton.setBounds(12, 165, 325, 59);
		contentPane.add(btnNewButton);
	
		btnNewButton_1 = new JButton("PREGLED PROMETA");
		btnNewButton_1.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent arg0) {
		
					// Only the dates are stored here. The search mode keeps whatever value an
					// earlier button left in GrafPregledPrometa.
					GrafPregledPrometa.setPocetniDatum(formatBroj(pocetnitxt.getText()));
					GrafPregledPrometa.setZavrsnidatum(formatBroj(zavrsnitxt.getText()));
		
					PregledPrometa promet=new PregledPrometa();
					// The table is filled before IzracunajUkupno runs. The window is then centered
					// with setLocationRelativeTo(null) and shown.
					promet.PopuniTablu();
					promet.IzracunajUkupno();
					promet.setLocationRelativeTo(null);
					promet.setVisible(true);
				
			}
		});
		btnNewButton_1.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton_1.setBounds(12, 223, 325, 59);
		contentPane.add(btnNewButton_1);
	
		btnNewButton_2 = new JButton("IZLAZ");
		btnNewButton_2.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent arg0) {
			// Returns to the menu by hiding this frame, not disposing it, so the frame and its
			// field texts stay in memory.
			Izbornik izbornik=new Izbornik();
			izbornik.setLocationRelativeTo(null);
			izbornik.setVisible(true);
			setVisible(false);
			}
		});
		btnNewButton_2.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton_2.setBounds(12, 447, 325, 66);
		contentPane.add(btnNewButton_2);
	
		// The listener below captures this text. Each click opens a new TroskoviUpute window that
		// shows it.
		String text="pripazite da vam datum bude ispravno upisan sa točkama \nformat dauma je dan,mjesec,godina primjer:01.01.2018 \n";
		// The icon is loaded from helpbtn1.png relative to the working directory. If that file is
		// missing, ImageIcon gives an empty image and the transparent button shows nothing.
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
		help.setBounds(252, 13, 85, 53);
	
		contentPane.add(help);
	
		btnPrihodRashod = new JButton("PRIHOD RASHOD");
		btnPrihodRashod.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent arg0) {
			
					// The dates are stored, and the window is shown before popuni and
					// PopuniTabluImenaRadnika fill it, so its contents are filled while it is
					// already visible.
					GrafPregledPrometa.setPocetniDatum(formatBroj(pocetnitxt.getText()));
					GrafPregledPrometa.setZavrsnidatum(formatBroj(zavrsnitxt.getText()));
			
					PrihodRashod prih=new PrihodRashod();
					prih.setLocationRelativeTo(null);
					prih.setVisible(true);
					prih.popuni();
					prih.PopuniTabluImenaRadnika();
			}
		});
	
		btnPrihodRashod.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnPrihodRashod.setBounds(12, 282, 325, 59);
		contentPane.add(btnPrihodRashod);
	
		btnNewButton_3 = new JButton("PRIHOD PO RADNICIMA");
		btnNewButton_3.addMouseListener(new MouseAdapter() {
		@Override
			public void mouseClicked(MouseEvent e) {
		
			PregledPoRadnicima porad=new PregledPoRadnicima();
			porad.setLocationRelativeTo(null);
			porad.setVisible(true);
			porad.PopuniTabluImenaRadnika();//popunjena tabela imenima radnika
			}
		});
	
		btnNewButton_3.setFont(new Font("Tahoma", Font.BOLD, 16));
		btnNewButton_3.setBounds(12, 347, 325, 59);
		// This button is hidden from the start. Unlike the other report buttons, its handler
		// stores no dates before it opens PregledPoRadnicima.
		btnNewButton_3.setVisible(false);
	
		contentPane.add(btnNewButton_3);
	
		}
		
		/**
		 * Turns dd.MM.yyyy into MM/dd/yyyy by splitting on literal dots and swapping the first two
		 * parts. For example, "05.03.2018" splits into ["05","03","2018"] and returns
		 * "03/05/2018". On any failure, such as fewer than three parts or null text, it shows an
		 * error dialog and returns the input unchanged, so callers always get a string back.
		 */
		private String formatBroj(String datum){
		// The character class makes the dot literal. A bare "." as a regex would match every
		// character.
		String delims = "[.]";
		
		try{
		
		String[] red=datum.split(delims);
	
		 // Parts after the third are ignored, so "01.02.2018.5" becomes "02/01/2018".
		 datum=red[1]+"/"+red[0]+"/"+red[2];
		}catch(Exception e){
		
		 JOptionPane.showMessageDialog(null, "Greška Morate unijeti datum");
		}
	
		 return datum;
		}
		
	}
