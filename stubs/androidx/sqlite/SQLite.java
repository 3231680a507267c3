// Stands in for androidx.sqlite's execSQL helper under its short name.
package androidx.sqlite;

import app.core.Connection;
import app.core.DatabaseBlocks;
import app.core.Statement;

/** l runs one SQL statement on a connection. */
public final class SQLite {
    private SQLite() {
    }

    public static void l(Connection connection, String sql) {
        Statement stmt = connection.prepare(sql);
        try {
            new DatabaseBlocks(16).invoke(stmt);
        } finally {
            stmt.close();
        }
    }
}
