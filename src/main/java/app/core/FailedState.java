/*
 * The playback state after an error: keeps the channel update and the error, and prints only the
 * error, as Failed(error).
 */
package app.core;

/** Playback gave up with an error. */
public final class FailedState extends PlaybackState {
    public final ChannelUpdate spec;
    public final PlaybackError error;

    public FailedState(ChannelUpdate spec, PlaybackError error) {
        this.spec = spec;
        this.error = error;
    }

    @Override
    public String toString() {
        return "Failed(" + error + ")";
    }
}
