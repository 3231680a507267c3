// Stands in for Room's TableInfo.Index under its short name.
package app.core;

import java.util.List;
import java.util.Objects;

/** One index of a table: name, uniqueness, columns and their sort orders. */
public final class zt3 {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public zt3(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof zt3)) {
            return false;
        }
        zt3 index = (zt3) other;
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
