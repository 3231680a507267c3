// Stands in for androidx.sqlite's SQLiteConnection (the Room runtime's connection type).
package app.core;

/** A database connection that prepares statements; {@link d93} is its other name. */
public interface Connection {
    Statement prepare(String sql);
}
