package app.core;

/** Stands in for Compose's HistoricalChange: an earlier position of a pointer within one event. */
public final class HistoryEntry {
    public final long uptimeMillis;
    public final long position;
    public final long originalPosition;

    public HistoryEntry(long uptimeMillis, long position, long originalPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.originalPosition = originalPosition;
    }
}
