// Stands in for the androidx.sqlite Android driver: connections and statements over android.database.sqlite.
package app.core;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

/**
 * A {@link Connection} on an Android SQLiteDatabase. Queries (SELECT, PRAGMA) run as cursors that step
 * row by row; any other statement runs once per step with its bound values.
 */
public final class AndroidConnection implements Connection {
    public final SQLiteDatabase database;

    public AndroidConnection(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Statement prepare(String sql) {
        return new AndroidStatement(database, sql);
    }

    /** One prepared statement; binds are kept until reset and applied when it runs. */
    static final class AndroidStatement implements Statement {
        private final SQLiteDatabase database;
        private final String sql;
        private final boolean query;
        private final ArrayList<Object> args = new ArrayList<>();
        private Cursor cursor;

        AndroidStatement(SQLiteDatabase database, String sql) {
            this.database = database;
            this.sql = sql;
            int type = DatabaseUtils.getSqlStatementType(sql);
            this.query = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
        }

        private Cursor cursor() {
            if (cursor == null) {
                cursor = database.rawQueryWithFactory((db, driver, table, q) -> {
                    for (int i = 0; i < args.size(); i++) {
                        Object value = args.get(i);
                        if (value == null) {
                            q.bindNull(i + 1);
                        } else if (value instanceof Long) {
                            q.bindLong(i + 1, (Long) value);
                        } else if (value instanceof Double) {
                            q.bindDouble(i + 1, (Double) value);
                        } else {
                            q.bindString(i + 1, (String) value);
                        }
                    }
                    return new SQLiteCursor(driver, table, q);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override
        public boolean step() {
            if (query) {
                return cursor().moveToNext();
            }
            database.execSQL(sql, args.toArray());
            return false;
        }

        @Override
        public String getString(int column) {
            return cursor().getString(column);
        }

        @Override
        public long getLong(int column) {
            return cursor().getLong(column);
        }

        @Override
        public double getDouble(int column) {
            return cursor().getDouble(column);
        }

        @Override
        public boolean isNull(int column) {
            return cursor().isNull(column);
        }

        @Override
        public int getColumnCount() {
            return cursor().getColumnCount();
        }

        @Override
        public String getColumnName(int column) {
            return cursor().getColumnName(column);
        }

        private void bind(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            bind(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public void reset() {
            close();
        }

        @Override
        public void close() {
            // Closing only drops the cursor, so the statement can still be bound and stepped
            // afterwards; statements of the androidx.sqlite Android driver throw once closed.
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
    }
}
