package app.core;

/** Saturating conversions of time readings to durations in nanoseconds (see DurationMath). */
public final class TimeConversions {
    private TimeConversions() {}

    /** The duration of value days (Kotlin's toDuration(DAYS)): saturated readings give infinite. */
    public static long toNanos(long days) {
        if (days > Long.MAX_VALUE / 86_400_000_000_000L) return Long.MAX_VALUE;
        if (days < -Long.MAX_VALUE / 86_400_000_000_000L) return -Long.MAX_VALUE;
        return days * 86_400_000_000_000L;
    }

    /** The duration origin - other, both in unit; an overflow saturates to infinite. */
    public static long differenceOf(long origin, long other, TimeUnitType unit) {
        long diff = origin - other;
        // Overflow when the operands have different signs and the result's sign differs from origin's.
        if (((origin ^ other) & (origin ^ diff)) < 0) {
            return origin > other ? Long.MAX_VALUE : -Long.MAX_VALUE;
        }
        long nanos = unit.timeUnit.toNanos(diff);
        return DurationMath.fromNanos(nanos);
    }
}
