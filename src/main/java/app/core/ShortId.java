package app.core;

public final class ShortId {
   public static final String BASE36_ZERO;
   public final String id;

   static {
      // Reading the field makes sure d64 is initialized first.
      int ignored = d64.a;
      // In radix 36, zero renders as "0", the same as in base 10.
      BASE36_ZERO = Integer.toString(0, 36);
   }

   public ShortId(String id) {
      super();
      this.id = id;
   }
}
