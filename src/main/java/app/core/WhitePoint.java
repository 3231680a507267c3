/*
 * Holds a white point as CIE xy chromaticity. toXyz converts it to XYZ with Y fixed at 1. equals
 * and hashCode compare the float bits through Float.compare and floatToIntBits, so NaN equals NaN
 * while 0.0F and -0.0F differ.
 */
package app.core;

public final class WhitePoint {
   public final float chromaticityX;
   public final float chromaticityY;

   public WhitePoint(float chromaticityX, float chromaticityY) {
      super();
      this.chromaticityX = chromaticityX;
      this.chromaticityY = chromaticityY;
   }

   public final float[] toXyz() {
      float x = this.chromaticityX;
      float y = this.chromaticityY;
      float[] xyz = new float[3];
      // Example: x = 0.3 and y = 0.4 give X = 0.75, Y = 1 and Z = (1 - 0.3 - 0.4) / 0.4 = 0.75. A
      // y of 0 throws nothing; float division yields infinity or NaN.
      xyz[0] = x / y;
      xyz[1] = 1.0F;
      xyz[2] = (1.0F - x - y) / y;
      return xyz;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WhitePoint)) {
         return false;
      } else {
         WhitePoint point = (WhitePoint)other;
         // Float.compare agrees with the floatToIntBits values used in hashCode, so equal points
         // always share a hash.
         if (Float.compare(this.chromaticityX, point.chromaticityX) != 0) {
            return false;
         } else {
            return Float.compare(this.chromaticityY, point.chromaticityY) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two coordinates as the bits of y plus 31 times the bits of x.
      return Float.floatToIntBits(this.chromaticityY) + Float.floatToIntBits(this.chromaticityX) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WhitePoint(x=");
      builder.append(this.chromaticityX);
      builder.append(", y=");
      builder.append(this.chromaticityY);
      builder.append(')');
      return builder.toString();
   }
}
