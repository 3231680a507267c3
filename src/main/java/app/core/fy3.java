package app.core;

/** Kotlin's time source with comparable marks, under its short name. */
public interface fy3 extends kotlin.time.TimeSource.WithComparableMarks {
}
