// Stands in for the media engine's utility constants and time conversions.
package app.core;

/** Engine constants and conversions. */
public final class Util {
    /** The value of an unset index. */
    public static final int unset = -1;

    private Util() {}

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
