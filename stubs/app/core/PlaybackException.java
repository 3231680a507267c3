// Stands in for the media engine's playback error (an error code, and the HTTP status when one).
package app.core;

import java.io.IOException;

/** A playback failure: errorCode says what kind; responseCode is the HTTP status, or 0. */
public class PlaybackException extends IOException {
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;
    public static final int ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001;
    public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;

    public final int errorCode;
    public final int responseCode;

    public PlaybackException(int errorCode, String message, int responseCode) {
        super(message);
        this.errorCode = errorCode;
        this.responseCode = responseCode;
    }
}
