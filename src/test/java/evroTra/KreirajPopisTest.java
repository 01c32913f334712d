/*
 * Builds the article list from a known article table, then checks the six header lines and the
 * tail that starts at index 11. The tail should hold each article that is not deleted, padded or
 * cut to 16 characters, with a rule line after each, then two empty lines and the cutter sequence.
 */
package evroTra;

import static org.junit.Assert.assertEquals;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import login.Prozori;

import org.junit.Test;

public class KreirajPopisTest extends Prozori {

	@Test
	public void popisImaZaglavljeNeobrisaneArtikleProredeINoz() throws Exception {
		sql("DELETE FROM artikli11", "INSERT INTO artikli11 (naziv, obrisano) VALUES ('Pivo', 0), ('Karlovačko pivo 0,5', 0), ('Obrisani', 1)");
		PostavkeIspis.setBrojPraznihRedova(2);
		PostavkeIspis.setNozDaNe("Da");
		PostavkeIspis.setNoz("NozESCm");
		new KreirajPopis().kreirajpopisArtikala();
		List<String> redovi = Files.readAllLines(Paths.get(Putanje.getPopisArtikala()), Charset.defaultCharset());
		String crta = "__________________________________________";
		assertEquals(Arrays.asList("KNJIGA ŠANKA ", "Caffe bar Kod Ive", "Ilica 1", "10000 Zagreb", "OIB 12345678903", "VLASNIK Ivo Ivić"),
				redovi.subList(0, 6));
		// The 19-character name is cut to its first 16 characters, and the article with obrisano 1
		// does not appear.
		assertEquals(Arrays.asList("Pivo            ", crta, "Karlovačko pivo ", crta, "", "", "\u001bm"), redovi.subList(11, redovi.size()));
	}
}
