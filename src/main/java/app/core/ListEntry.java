package app.core;

/** A pair of values, primary and secondary. */
public final class ListEntry {
    public final Object primary;
    public final Object secondary;

    public ListEntry(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
