// Stands in for Room's TableInfo.read under its short name.
package app.core;

import androidx.room.util.TableInfo;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** Reads a table's shape from the database through SQLite's table-valued pragmas. */
public final class c72 {
    private c72() {
    }

    public static TableInfo s(Connection connection, String table) {
        LinkedHashMap columns = new LinkedHashMap();
        Statement stmt = connection.prepare("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)");
        try {
            stmt.bindText(1, table);
            while (stmt.step()) {
                String name = stmt.getString(0);
                columns.put(name, new xt3((int) stmt.getLong(4), 2, name, stmt.getString(1),
                        stmt.isNull(3) ? null : stmt.getString(3), stmt.getLong(2) != 0L));
            }
        } finally {
            stmt.close();
        }
        LinkedHashSet indices = new LinkedHashSet();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Boolean> unique = new ArrayList<>();
        // Only indices made by CREATE INDEX (origin 'c') count; key and UNIQUE constraints do not.
        stmt = connection.prepare("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'");
        try {
            stmt.bindText(1, table);
            while (stmt.step()) {
                names.add(stmt.getString(0));
                unique.add(stmt.getLong(1) != 0L);
            }
        } finally {
            stmt.close();
        }
        for (int i = 0; i < names.size(); i++) {
            ArrayList<String> indexColumns = new ArrayList<>();
            ArrayList<String> orders = new ArrayList<>();
            stmt = connection.prepare("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE key = 1 ORDER BY seqno");
            try {
                stmt.bindText(1, names.get(i));
                while (stmt.step()) {
                    indexColumns.add(stmt.getString(0));
                    orders.add(stmt.getLong(1) != 0L ? "DESC" : "ASC");
                }
            } finally {
                stmt.close();
            }
            indices.add(new zt3(names.get(i), unique.get(i), indexColumns, orders));
        }
        return new TableInfo(table, columns, new LinkedHashSet(), indices);
    }
}
