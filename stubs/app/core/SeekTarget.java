// Stands in for the media engine's seek point (a time and the byte position it starts at).
package app.core;

/** One seek point: a time in microseconds and its byte position. */
public final class SeekTarget {
    public final long timeUs;
    public final long position;

    public SeekTarget(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
