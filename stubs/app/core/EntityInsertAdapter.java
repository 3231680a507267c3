// Stands in for Room's EntityInsertAdapter.
package app.core;

import kotlin.jvm.functions.Function2;

/** Inserts entities with one prepared INSERT, binding each entity in turn; F is insert. */
public final class EntityInsertAdapter<T> {
    private final String sql;
    private final Function2<Statement, T, ?> binder;

    public EntityInsertAdapter(String sql, Function2<Statement, T, ?> binder) {
        this.sql = sql;
        this.binder = binder;
    }

    public void F(d93 connection, Iterable<? extends T> entities) {
        f93 stmt = connection.g0(sql);
        try {
            for (T entity : entities) {
                binder.invoke(stmt, entity);
                stmt.W();
                stmt.reset();
            }
        } finally {
            stmt.close();
        }
    }
}
