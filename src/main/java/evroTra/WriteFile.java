package evroTra;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Appends lines to a file, in the default charset as podaciRacun writes its rows.
 */
public class WriteFile {

	private String path;

	public WriteFile(String path) {
		this.path = path;
	}

	public void WritetoFile(String tekst) throws IOException {
		try (BufferedWriter fbw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path, true)))) {
			fbw.write(tekst);
			fbw.newLine();
		}
	}
}
