/*
 * A playback state carrying the channel update being prepared, which its string form includes.
 */
package app.core;

/** The request is being prepared. */
public final class LoadingState extends PlaybackState {
    public final ChannelUpdate spec;

    public LoadingState(ChannelUpdate spec) {
        this.spec = spec;
    }

    @Override
    public String toString() {
        return "Loading(" + spec + ")";
    }
}
