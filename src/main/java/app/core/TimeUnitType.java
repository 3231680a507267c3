package app.core;

import java.util.concurrent.TimeUnit;

/** The unit of a time reading (Kotlin's DurationUnit), with its java.util.concurrent unit. */
public enum TimeUnitType {
    NANOSECONDS(TimeUnit.NANOSECONDS);

    public final TimeUnit timeUnit;

    TimeUnitType(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
