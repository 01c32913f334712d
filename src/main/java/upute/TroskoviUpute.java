package upute;

import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Help window: shows the text it is given, read-only. Closing it closes only this window.
 */
public class TroskoviUpute extends JFrame {

	private static final long serialVersionUID = 1L;
	private JTextArea txtUpute;

	public TroskoviUpute() {
		setTitle("UPUTE");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 700, 400);
		txtUpute = new JTextArea();
		txtUpute.setEditable(false);
		txtUpute.setFont(new Font("Tahoma", Font.PLAIN, 14));
		setContentPane(new JScrollPane(txtUpute));
	}

	public void UnesiText(String tekst) {
		txtUpute.setText(tekst);
	}
}
