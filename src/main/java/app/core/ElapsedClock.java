/*
 * Measures nanoseconds elapsed since this class was initialized. startNanos is read once from
 * System.nanoTime, and elapsedNanos subtracts it from the current reading.
 */
package app.core;

import kotlin.time.TimeSource;

public abstract class ElapsedClock implements TimeSource.WithComparableMarks {
   public static final int $stable = 0;
   public static final int ZERO_INDEX = 0;
   public static final long startNanos;

   static {
      startNanos = System.nanoTime();
   }

   public static final long elapsedNanos() {
      return System.nanoTime() - startNanos;
   }
}
