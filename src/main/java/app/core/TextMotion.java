/*
 * Value type with two predefined instances, ANIMATED (1, true) and STATIC (2, false). Equality and
 * hashing use both fields, and toString names the constant an instance equals.
 */
package app.core;

public final class TextMotion {
   public static final TextMotion ANIMATED = new TextMotion(1, true);
   public static final TextMotion STATIC = new TextMotion(2, false);
   public final int linearity;
   public final boolean animated;

   public TextMotion(int linearity, boolean animated) {
      super();
      this.linearity = linearity;
      this.animated = animated;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof TextMotion) {
            TextMotion other = (TextMotion)o;
            if (this.linearity == other.linearity) {
               if (this.animated == other.animated) {
                  return true;
               }
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int base = this.linearity;
      int multiplier = 31;
      // Uses the same 1231 and 1237 values as Boolean.hashCode. ANIMATED hashes to 1 * 31 + 1231 =
      // 1262, and STATIC to 2 * 31 + 1237 = 1299.
      int animatedHash = this.animated ? 1231 : 1237;
      return base * multiplier + animatedHash;
   }

   @Override
   public final String toString() {
      String result;
      // Matching is by equality, not identity, so a new TextMotion(2, false) still prints as
      // Static. Any other combination prints Invalid.
      if (this.equals(STATIC)) {
         result = "TextMotion.Static";
      } else if (this.equals(ANIMATED)) {
         result = "TextMotion.Animated";
      } else {
         result = "Invalid";
      }

      return result;
   }
}
