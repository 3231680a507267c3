// Stands in for Room's TableInfo.Column under its short name.
package app.core;

import java.util.Objects;

/** One column of a table as declared or as read from the database. */
public final class xt3 {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public xt3(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof xt3)) {
            return false;
        }
        xt3 column = (xt3) other;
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
