// Stands in for the media engine's media period contract (one period's tracks, loading and seeking).
package app.core;

/** One period of media: prepared, given track selections, read and seeked in microseconds. */
public interface PlayerMediaPeriod extends LoaderItem {
    void prepare(PeriodCallback callback, long positionUs);

    void checkPrepareError();

    TrackGroupSet trackGroups();

    long selectTracks(TrackChoice[] selections, boolean[] mayRetain, SampleSource[] sources, boolean[] resetFlags, long positionUs);

    void discardBuffer(long positionUs);

    long readDiscontinuity();

    long seekTo(long positionUs);

    long adjustSeekPosition(long positionUs, SeekSettings settings);
}
