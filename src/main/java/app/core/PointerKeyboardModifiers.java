/*
 * Value wrapper for one packed int of keyboard modifier state, with equality, hash and text all
 * based on that int alone.
 */
package app.core;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PointerKeyboardModifiers) {
         if (this.packedValue == ((PointerKeyboardModifiers)other).packedValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The packed int is itself the hash, so equal values hash alike; for example, packedValue 5
      // hashes to 5.
      return this.packedValue;
   }

   @Override
   public final String toString() {
      return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
   }
}
