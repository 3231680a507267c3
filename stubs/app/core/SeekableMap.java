// Stands in for the media engine's seek map contract (seek points for a time).
package app.core;

/** Tells whether a stream can seek and where a seek to a time lands. */
public interface SeekableMap {
    boolean isSeekable();

    long getDurationUs();

    SeekTargets getSeekPoints(long timeUs);
}
