// Stands in for androidx.sqlite's execSQL (a Kotlin extension; from Java, a static on the file class SQLite).
package androidx.sqlite;

import app.core.Connection;
import app.core.DatabaseBlocks;
import app.core.Statement;

/** execSQL runs one SQL statement on a connection. */
public final class SQLite {
    private SQLite() {
    }

    public static void execSQL(Connection connection, String sql) {
        Statement stmt = connection.prepare(sql);
        try {
            new DatabaseBlocks(16).invoke(stmt);
        } finally {
            stmt.close();
        }
    }
}
