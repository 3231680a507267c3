// Stands in for Room's EntityInsertAdapter.
package app.core;

import kotlin.jvm.functions.Function2;

/** Inserts entities with one prepared INSERT, binding each entity in turn. */
public final class EntityInsertAdapter<T> {
    private final String sql;
    private final Function2<Statement, T, ?> binder;

    public EntityInsertAdapter(String sql, Function2<Statement, T, ?> binder) {
        this.sql = sql;
        this.binder = binder;
    }

    public void insert(Connection connection, Iterable<? extends T> entities) {
        Statement stmt = connection.prepare(sql);
        try {
            for (T entity : entities) {
                binder.invoke(stmt, entity);
                stmt.step();
                stmt.reset();
            }
        } finally {
            stmt.close();
        }
    }
}
