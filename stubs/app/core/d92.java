// Stands in for androidx.sqlite's execSQL helper under its short name.
package app.core;

/** l runs one SQL statement on a connection. */
public final class d92 {
    private d92() {
    }

    public static void l(d93 connection, String sql) {
        f93 stmt = connection.g0(sql);
        try {
            new DatabaseBlocks(16).invoke(stmt);
        } finally {
            stmt.close();
        }
    }
}
