// Stands in for the media engine's playback session descriptor (one session of a PlaybackQueue).
package app.core;

/** One playback entry: its key, window, window sequence number (position, -1 unknown) and period. */
public final class PlaybackEntry {
    public final PlaybackQueue queue;
    public final String key;
    public final int windowIndex;
    public long position;
    public MediaPeriodId periodId;
    public boolean prepared;
    public boolean notified;

    public PlaybackEntry(PlaybackQueue queue, String key, int windowIndex, MediaPeriodId periodId) {
        this.queue = queue;
        this.key = key;
        this.windowIndex = windowIndex;
        this.position = periodId == null ? -1L : periodId.sequenceNumber;
        this.periodId = periodId;
    }

    /** Whether the event belongs to this entry, by the rule PlaybackQueue.findEntry matches with. */
    public boolean matches(QueueEvent event) {
        MediaPeriodId id = event.periodId;
        if (id == null) {
            return windowIndex == event.windowIndex;
        }
        if (periodId == null) {
            return !id.isAd() && id.sequenceNumber == position;
        }
        return id.sequenceNumber == periodId.sequenceNumber && id.adGroupIndex == periodId.adGroupIndex && id.adIndex == periodId.adIndex;
    }
}
