package upiti;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import login.Postavke;

/**
 * Runs one statement that changes the database.
 */
public class Spremanje {

	/**
	 * A failure is thrown to the caller, so it skips its remaining statements and its message.
	 */
	public void Spremi(String sql) throws Exception {
		Class.forName("com.mysql.jdbc.Driver");
		try (Connection conn = DriverManager.getConnection(Postavke.getDB_URL(), Postavke.getUSER(), Postavke.getPASS());
				Statement stmt = conn.createStatement()) {
			stmt.executeUpdate(sql);
		}
	}
}
