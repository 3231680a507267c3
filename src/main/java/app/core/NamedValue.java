package app.core;

/** A name and its value. */
public final class NamedValue {
    public final Object name;
    public final Object value;

    public NamedValue(Object name, Object value) {
        this.name = name;
        this.value = value;
    }
}
