package app.core;

/** Companion of durations (Kotlin's Duration.Companion); durations are nanosecond longs (see DurationMath). */
public final class TimeDurationCompanion {
}
