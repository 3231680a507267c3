/*
 * Immutable pairing of a Class with a KeyDeriver. The constructor takes the type first.
 */
package app.core;

public final class ClassBinding {
   public final KeyDeriver factory;
   public final Class type;

   public ClassBinding(Class type, KeyDeriver factory) {
      this.factory = factory;
      this.type = type;
   }
}
