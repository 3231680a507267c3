/*
 * Immutable copy of a PlaybackSnapshot's time, speed and duration. Positions are compared and
 * hashed by value, so positions read from equal snapshots are equal.
 */
package app.core;

import j$.util.Objects;

public final class PlaybackPosition {
   public final long durationUs;
   public final float speed;
   public final long timeUs;

   public PlaybackPosition(PlaybackSnapshot snapshot) {
      this.timeUs = snapshot.timeUs;
      this.speed = snapshot.speed;
      this.durationUs = snapshot.durationUs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaybackPosition)) {
         return false;
      } else {
         PlaybackPosition position = (PlaybackPosition)other;
         if (this.timeUs == position.timeUs && this.speed == position.speed && this.durationUs == position.durationUs) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hash boxes the two longs and the float and combines them in the order time, speed,
      // duration.
      return Objects.hash(this.timeUs, this.speed, this.durationUs);
   }
}
