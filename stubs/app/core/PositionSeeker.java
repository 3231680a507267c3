// Stands in for the media engine's extractor seeker contract (time for a byte position, sizes).
package app.core;

/** A seeker that maps byte positions in a stream to playback times. */
public interface PositionSeeker {
    long getTimeUs(long position);

    long getTotalSize();

    int getBitrate();

    long getDurationUs();
}
