package app.core;

/**
 * Kotlin's Duration arithmetic on raw longs: a duration is a count of nanoseconds, and
 * Long.MAX_VALUE / -Long.MAX_VALUE stand for the positive / negative infinite duration.
 */
public final class DurationMath {
    public static final TimeDurationCompanion Companion = new TimeDurationCompanion();

    private DurationMath() {}

    /** The duration of nanos nanoseconds; values past the finite range become infinite. */
    public static long fromNanos(long nanos) {
        return Math.max(-Long.MAX_VALUE, nanos);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
}
