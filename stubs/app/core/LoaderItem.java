// Stands in for the media engine's sequenceable loader contract (loading progress of a period).
package app.core;

/** Something that loads media ahead of the playback position. */
public interface LoaderItem {
    boolean isLoading();

    boolean continueLoading(PlaybackPosition progress);

    long bufferedPosition();

    long nextLoadPosition();

    void reevaluateBuffer(long positionUs);
}
