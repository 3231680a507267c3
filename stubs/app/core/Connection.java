// Stands in for androidx.sqlite's SQLiteConnection (the Room runtime's connection type).
package app.core;

/** A database connection that prepares statements. */
public interface Connection {
    Statement prepare(String sql);
}
