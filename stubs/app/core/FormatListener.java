// Stands in for the media engine's video frame metadata listener (called before each frame renders).
package app.core;

import android.media.MediaFormat;

/** Told the format of each video frame about to be rendered. */
public interface FormatListener {
    void onFormatChanged(long positionUs, long releaseTimeUs, TrackFormat trackFormat, MediaFormat mediaFormat);
}
