/*
 * Builds a plain-text article list for the bar book and a test printout, each written to a path
 * taken from Putanje. kreirajpopisArtikala deletes the old file, writes a header with the user's
 * details and the current time, then calls podaciRacun. podaciRacun reads the names of articles
 * that are not deleted from a per-location table and appends one padded row per name to the same
 * path. Both public builders finish with the configured number of blank lines and, when cutting is
 * enabled, the cutter sequence chosen in PostavkeIspis. All settings come from static state in
 * PostavkeIspis and Postavke.
 */
package evroTra;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

import login.Postavke;

public class KreirajPopis {
	/**
	 * The order of steps matters: the file is deleted before the header is written, and
	 * podaciRacun opens the same path in append mode, so its rows land after the header and before
	 * the blank lines and cutter sequence.
	 */
	public void kreirajpopisArtikala() throws IOException {
		String path = Putanje.getPopisArtikala();
		System.out.println("----------------------------- " + path);
		PostavkeIspis PosIspi=new PostavkeIspis();
	    PosIspi.obrisi(path);
	// kreiranje datoteke i zapisivanje podataka u nju
		WriteFile pisi = new WriteFile(path);
		// The time stamp is day.month.year hours:minutes, taken once when the header is built.
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
		Calendar calendar = new GregorianCalendar();
		String trenutni = sdf.format(calendar.getTime());
		pisi.WritetoFile("KNJIGA ŠANKA " );
		pisi.WritetoFile(Postavke.getNazivKorisnik());
		System.out.println("naziv " + Postavke.getNazivKorisnik());
		pisi.WritetoFile(Postavke.getAdresaKorisnik());
		System.out.println("adresa " + Postavke.getAdresaKorisnik());
		pisi.WritetoFile(Postavke.getMjestoKorisnik());
		System.out.println("mjesto " + Postavke.getMjestoKorisnik());
		pisi.WritetoFile("OIB " + Postavke.getOibKorisnik());
		System.out.println("OIB " + Postavke.getOibKorisnik());
		pisi.WritetoFile("VLASNIK " + Postavke.getVlasnikKorisnik());
		System.out.println("VLASNIK " + Postavke.getVlasnikKorisnik());

		pisi.WritetoFile("DATUM:" + trenutni);
		pisi.WritetoFile("__________________________________________");
		pisi.WritetoFile("=========================================="); 
		pisi.WritetoFile("Naziv robe                                ");
		pisi.WritetoFile("==========================================");
		podaciRacun();
		
		PostavkeIspis postavkeIspis=new PostavkeIspis();
		int prazniredovi=postavkeIspis.getBrojPraznihRedova();
		// Writes BrojPraznihRedova empty lines, 5 unless changed; zero or a negative count writes
		// none.
		for(int i=0; prazniredovi>i;i++) {
			pisi.WritetoFile("");	
		}
		// Cutter output is written only when NozDaNe is exactly "Da". The switch picks one of four
		// postavkeNoz sequences by exact, case-sensitive name, and any other name writes nothing.
		// getNoz must not return null here, since switching on a null String throws
		// NullPointerException.
		if("Da".equals(postavkeIspis.getNozDaNe())) {
		String noz;
		 noz=postavkeIspis.getNoz();
		switch (noz) {
		case "NozEsdo":
			pisi.WritetoFile(postavkeNoz.getNozEsdo());
		break;
		case "NozESCi":
			pisi.WritetoFile(postavkeNoz.getNozESCi());
			break;
		case "NozESCm":
			pisi.WritetoFile(postavkeNoz.getNozESCm());
			break;
		case "NozEscV1":
			pisi.WritetoFile( postavkeNoz.getNozEscV1());
			break;
		default:																		
		}}

	}		
	
	/**
	 * Uses the same layout as the article list, but without the user's address lines or any
	 * article rows; the header carries the employee id instead.
	 */
	public void kreirajTest() throws IOException {
		String path = Putanje.getTestIspis();
		PostavkeIspis PosIspi=new PostavkeIspis();
	    PosIspi.obrisi(path);
	// kreiranje datoteke i zapisivanje podataka u nju
		WriteFile pisi = new WriteFile(path);
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
		Calendar calendar = new GregorianCalendar();
		String trenutni = sdf.format(calendar.getTime());
		pisi.WritetoFile("KNJIGA ŠANKA " );
		
		pisi.WritetoFile("DATUM:" + trenutni);
		pisi.WritetoFile("KNJIGA ŠANKA " + Postavke.getIdDjelatnika());

		pisi.WritetoFile("KNJIGA ŠANKA " );
		pisi.WritetoFile("__________________________________________");
		pisi.WritetoFile("=========================================="); 
		pisi.WritetoFile("Naziv robe                                ");
		pisi.WritetoFile("==========================================");
		
		PostavkeIspis postavkeIspis=new PostavkeIspis();
		int prazniredovi=postavkeIspis.getBrojPraznihRedova();
		for(int i=0; prazniredovi>i;i++) {
			pisi.WritetoFile("");	
		}
		if("Da".equals(postavkeIspis.getNozDaNe())) {
		String noz;
		 noz=postavkeIspis.getNoz();
		switch (noz) {
		case "NozEsdo":
			pisi.WritetoFile(postavkeNoz.getNozEsdo());
		break;
		case "NozESCi":
			pisi.WritetoFile(postavkeNoz.getNozESCi());
			break;
		case "NozESCm":
			pisi.WritetoFile(postavkeNoz.getNozESCm());
			break;
		case "NozEscV1":
			pisi.WritetoFile( postavkeNoz.getNozEscV1());
			break;
		default:																		
		}}

	}		

	/**
	 * Each name is written as a fixed 16-character column: shorter names are padded with spaces,
	 * longer ones are cut to their first 16 characters, and each row is followed by an underscore
	 * separator line.
	 */
	public void podaciRacun() throws IOException {
		String DB_URL = Postavke.getDB_URL();
		String USER = Postavke.getUSER();
		String PASS = Postavke.getPASS();
		String table = "artikli";
		// The table name is artikli followed by the location and bar numbers, so location 1 and
		// bar 2 read from artikli12.
		table = table + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
		Connection conn = null;
		Statement stmt = null;
		try {
			Class.forName("com.mysql.jdbc.Driver");

			// Open a connection
			conn = DriverManager.getConnection(DB_URL, USER, PASS);

			// Execute a query
			stmt = conn.createStatement();
			String sql;
			// Only rows with obrisano = 0 are listed; with no ORDER BY, rows come in whatever
			// order the database returns them.
			sql = "SELECT naziv  FROM " + table + " WHERE obrisano = 0";

			ResultSet rs = stmt.executeQuery(sql);
			// povlacenje imena artikala iz requery rs
			while (rs.next()) {

				String artikl = rs.getString("naziv");
				try {
					String path = Putanje.getPopisArtikala();
					// A name that is NULL throws here, before the writer is opened.
					int duzina = artikl.length();
					// The writer is opened and closed once per row. Any failure inside this try is
					// printed, and that row is skipped.
					OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(path, true));
					BufferedWriter fbw = new BufferedWriter(writer);
					// Example: "Pivo" has length 4, so 12 spaces follow it; a name of exactly 16
					// characters goes to the else branch and is written whole.
					if (duzina < 16) {
						fbw.write(artikl);
						int razmak = 16 - duzina;
						for (int i = 0; razmak > i; i++) {
							fbw.write(" ");
						}
					} else {
						artikl = artikl.substring(0, 16);
						fbw.write(artikl);
					}
					fbw.newLine();
					fbw.write("__________________________________________");
					fbw.newLine();
					fbw.close();

				} catch (Exception e) {
					e.printStackTrace();
				}
			} // kraj while

		} catch (SQLException se) {
			// Handle errors for JDBC
			
			se.printStackTrace();
					// A database error is written to the error file and shown in a dialog, then
					// the whole application exits, so the caller never writes its blank lines or
					// cutter sequence.
					String path = Putanje.getErrorPath();
					WriteFile pisi = new WriteFile(path);
					pisi.WritetoFile("Greška pri uzimanju podataka za ispis u popis");
			
			JOptionPane.showMessageDialog(null, "Greška pri uzimanju podataka za ispis u popis");
			System.exit(0);
			se.printStackTrace();
		} catch (Exception e) {
			// Handle errors for Class.forName
			e.printStackTrace();
		} finally {
			// finally block used to close resources
			try {
				// The statement is closed before the connection; a failure while closing it is
				// ignored, so the connection is still closed.
				if (stmt != null)
					stmt.close();
			} catch (SQLException se2) {
			} // nothing we can do
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			} // end finally try
		} // end try

	} // kraj podaciRacun();

}
