// Stands in for the media engine's time-offset sample stream (a child stream behind an offset).
package app.core;

/** Wraps a child sample source whose times lie offsetUs behind the outer timeline. */
public final class OffsetSampleSource implements SampleSource {
    public final SampleSource source;
    public final long offsetUs;

    public OffsetSampleSource(SampleSource source, long offsetUs) {
        this.source = source;
        this.offsetUs = offsetUs;
    }
}
