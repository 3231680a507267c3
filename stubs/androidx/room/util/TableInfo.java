// Stands in for Room's TableInfo (androidx.room.util): a table's shape, its Column and Index, and read.
package androidx.room.util;

import app.core.Connection;
import app.core.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** A table's shape: its columns by name, foreign keys and indices. */
public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo table = (TableInfo) other;
        return name.equals(table.name) && columns.equals(table.columns) && foreignKeys.equals(table.foreignKeys)
                && indices.equals(table.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns.values() + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** Reads a table's shape from the database through SQLite's table-valued pragmas. */
    public static TableInfo read(Connection connection, String table) {
        LinkedHashMap columns = new LinkedHashMap();
        Statement stmt = connection.prepare("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)");
        try {
            stmt.bindText(1, table);
            while (stmt.step()) {
                String name = stmt.getString(0);
                columns.put(name, new Column((int) stmt.getLong(4), 2, name, stmt.getString(1),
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
            indices.add(new Index(names.get(i), unique.get(i), indexColumns, orders));
        }
        return new TableInfo(table, columns, new LinkedHashSet(), indices);
    }

    /** One column of a table as declared or as read from the database. */
    public static final class Column {
        public final int primaryKeyPosition;
        public final int createdFrom;
        public final String name;
        public final String type;
        public final String defaultValue;
        public final boolean notNull;

        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.createdFrom = createdFrom;
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
            this.notNull = notNull;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Column)) {
                return false;
            }
            Column column = (Column) other;
            // This compares the declared type text ignoring case, compares default values exactly
            // and ignores createdFrom. Room's Column compares type affinity instead, so VARCHAR
            // and TEXT match there but not here. Room also uses createdFrom to decide when default
            // values are compared.
            return primaryKeyPosition == column.primaryKeyPosition && notNull == column.notNull && name.equals(column.name)
                    && type.equalsIgnoreCase(column.type) && Objects.equals(defaultValue, column.defaultValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type.toUpperCase(), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                    + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** One index of a table: name, uniqueness, columns and their sort orders. */
    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List columns;
        public final List orders;

        public Index(String name, boolean unique, List columns, List orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Index)) {
                return false;
            }
            Index index = (Index) other;
            // Names must match exactly here, while Room's Index treats any two names that both
            // start with index_ as equal.
            return unique == index.unique && name.equals(index.name) && columns.equals(index.columns) && orders.equals(index.orders);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns, orders);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
        }
    }
}
