package app.core;

/** Result failures, clamping, and the playing snapshot inside a player state. */
public final class ResultUtils {
    private ResultUtils() {}

    public static Object createFailure(Throwable exception) {
        return new ResultFailure(exception);
    }

    public static long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The Playing state itself, the snapshot a Reconnecting state keeps, or null. */
    public static PlayingState playingInfoOf(PlaybackState state) {
        if (state instanceof PlayingState) {
            return (PlayingState) state;
        }
        return state instanceof ReconnectingState ? ((ReconnectingState) state).last : null;
    }
}
