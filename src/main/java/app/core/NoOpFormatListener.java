/*
 * Implements FormatListener with an empty onFormatChanged, so every format change is ignored.
 */
package app.core;

import android.media.MediaFormat;

public final class NoOpFormatListener implements FormatListener {

    public final void onFormatChanged(long positionUs, long releaseTimeUs, TrackFormat trackFormat, MediaFormat mediaFormat) {
    }
}
