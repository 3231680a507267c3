// Stands in for androidx.sqlite's SQLiteStatement (the Room runtime's statement type).
package app.core;

/** A prepared statement: bind 1-based parameters, step through rows, read 0-based columns. */
public interface Statement extends AutoCloseable {
    boolean step();

    String getString(int column);

    long getLong(int column);

    double getDouble(int column);

    boolean isNull(int column);

    /** Reads the column as a boolean: true when its integer value is not 0. */
    default boolean getBoolean(int column) {
        return getLong(column) != 0L;
    }

    int getColumnCount();

    String getColumnName(int column);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindText(int index, String value);

    void bindNull(int index);

    /** Makes the statement ready to step again from its start. */
    void reset();

    @Override
    void close();
}
