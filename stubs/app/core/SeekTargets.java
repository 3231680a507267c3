// Stands in for the media engine's pair of seek points around a requested time.
package app.core;

/** The seek points at or before (first) and after (second) a requested time; equal when exact. */
public final class SeekTargets {
    public final SeekTarget first;
    public final SeekTarget second;

    public SeekTargets(SeekTarget first, SeekTarget second) {
        this.first = first;
        this.second = second;
    }
}
