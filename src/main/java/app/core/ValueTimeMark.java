/*
 * Time mark that holds a raw long reading and orders marks by the nanosecond duration between
 * readings. compareTo works out this minus other through minusDuration and compares the result
 * with zero. equals and hashCode look only at the reading.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueTimeMark implements Comparable {
   public final long reading;

   public ValueTimeMark(long reading) {
      this.reading = reading;
   }

   public static final long minusDuration(long origin, long other) {
      int zeroIndex = ElapsedClock.ZERO_INDEX;
      TimeUnitType unit = TimeUnitType.NANOSECONDS;
      Intrinsics.checkNotNullParameter(unit, "unit");
      // true when the reading is saturated at Long.MAX_VALUE or Long.MIN_VALUE
      if ((other - 1L | 1L) == Long.MAX_VALUE) {
         // When other is saturated, equal readings give zero. Otherwise the result is other's
         // reading negated as a duration; for example, origin 10 with other Long.MAX_VALUE takes
         // the negation branch.
         if (origin == other) {
            TimeDurationCompanion companion = DurationMath.Companion;
            return 0L;
         } else {
            return DurationMath.fromNanos(-TimeConversions.toNanos(other));
         }
      } else {
         // A saturated origin with a finite other returns the origin reading itself as a duration;
         // only two finite readings reach differenceOf.
         return (1L | origin - 1L) == Long.MAX_VALUE ? TimeConversions.toNanos(origin) : TimeConversions.differenceOf(origin, other, unit);
      }
   }

   @Override
   public final int compareTo(Object other) {
      ValueTimeMark mark = (ValueTimeMark)other;
      Intrinsics.checkNotNullParameter(mark, "other");
      return DurationMath.compare(minusDuration(this.reading, mark.reading), 0L);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ValueTimeMark) {
         long otherReading = ((ValueTimeMark)other).reading;
         if (this.reading == otherReading) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      long value = this.reading;
      // Folds the high and low halves together as Long.hashCode does; for example, reading 1L<<32
      // gives 1 ^ 0 = 1.
      return (int)(value ^ value >>> 32);
   }

   @Override
   public final String toString() {
      return "ValueTimeMark(reading=" + this.reading + ")";
   }
}
