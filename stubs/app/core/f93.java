// Stands in for androidx.sqlite's SQLiteStatement under its short name.
package app.core;

/** {@link Statement} under its short name: W is step, K reads column 0 as a boolean, m is getString. */
public interface f93 extends Statement {
    default boolean W() {
        return step();
    }

    default boolean K() {
        return getLong(0) != 0L;
    }

    default String m(int column) {
        return getString(column);
    }
}
