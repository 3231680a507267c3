package app.core;

/** A playing snapshot: positions in ms, duration null when unknown, video size null when unknown. */
public final class PlayingState extends PlaybackState {
    public final ChannelUpdate spec;
    public final long positionMs;
    public final Long durationMs;
    public final long bufferedMs;
    public final boolean isPlaying;
    public final Integer width;
    public final Integer height;

    public PlayingState(ChannelUpdate spec, long positionMs, Long durationMs, long bufferedMs, boolean isPlaying, Integer width, Integer height) {
        this.spec = spec;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedMs = bufferedMs;
        this.isPlaying = isPlaying;
        this.width = width;
        this.height = height;
    }

    /**
     * A copy with new values; bit n of keep (properties in declaration order) keeps the receiver's
     * value instead. isPlaying (bit 4) has no argument and is always kept.
     */
    public static PlayingState copy(PlayingState state, ChannelUpdate spec, long positionMs, Long durationMs, long bufferedMs, Integer width, Integer height, int keep) {
        return new PlayingState((keep & 1) != 0 ? state.spec : spec, (keep & 2) != 0 ? state.positionMs : positionMs,
            (keep & 4) != 0 ? state.durationMs : durationMs, (keep & 8) != 0 ? state.bufferedMs : bufferedMs, state.isPlaying,
            (keep & 32) != 0 ? state.width : width, (keep & 64) != 0 ? state.height : height);
    }

    @Override
    public String toString() {
        return "Playing(pos=" + positionMs + ", duration=" + durationMs + ", playing=" + isPlaying + ")";
    }
}
