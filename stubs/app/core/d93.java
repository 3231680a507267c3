// Stands in for androidx.sqlite's SQLiteConnection under its short name.
package app.core;

/** {@link Connection} under its short name; g0 is prepare. */
public interface d93 extends Connection {
    @Override
    f93 prepare(String sql);

    default f93 g0(String sql) {
        return prepare(sql);
    }
}
