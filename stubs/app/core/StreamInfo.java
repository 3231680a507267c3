// Stands in for the media engine's seek map an extractor seeker gives.
package app.core;

/** What a stream seeker knows of a stream: whether it seeks and its duration. */
public final class StreamInfo {
    public final boolean seekable;
    public final long durationUs;

    public StreamInfo(boolean seekable, long durationUs) {
        this.seekable = seekable;
        this.durationUs = durationUs;
    }
}
