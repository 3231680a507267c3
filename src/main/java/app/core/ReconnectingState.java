package app.core;

/** Reconnecting after an error, keeping the last playing snapshot (null when there was none). */
public final class ReconnectingState extends PlaybackState {
    public final ChannelUpdate spec;
    public final PlayingState last;

    public ReconnectingState(ChannelUpdate spec, PlayingState last) {
        this.spec = spec;
        this.last = last;
    }

    @Override
    public String toString() {
        return "Reconnecting(" + spec + ")";
    }
}
