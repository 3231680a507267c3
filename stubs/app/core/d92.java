// Stands in for androidx.sqlite's execSQL helper under its short name.
package app.core;

/** l runs one SQL statement on a connection. */
public final class d92 {
    private d92() {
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
