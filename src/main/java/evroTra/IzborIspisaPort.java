package evroTra;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Direct print: the file's text goes to the chosen port, opened as a file, in the chosen code
 * page. On the shop's machine COM1 or Lpt1 is the printer's device; elsewhere the name is a file
 * in the working directory.
 */
public class IzborIspisaPort {

	public void ispisi(String path) {
		try {
			String tekst = new String(Files.readAllBytes(Paths.get(path)));
			try (FileOutputStream port = new FileOutputStream(PostavkeIspis.getPortOdaberi())) {
				port.write(tekst.getBytes(PostavkeIspis.getKodnastranica()));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
