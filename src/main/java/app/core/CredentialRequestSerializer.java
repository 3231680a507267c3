package app.core;

public final class CredentialRequestSerializer implements g61 {
   public static final CredentialRequestSerializer INSTANCE = new CredentialRequestSerializer();
   private static final eg3 descriptor;

   static {
      // Field 0 is knownVersion and field 1 is purpose. Both are registered with false as the
      // second argument.
      qv2 builder = new qv2("com.blue4k.tv.feature.auth.data.dto.CredentialRequestDto", INSTANCE, 2);
      builder.l("knownVersion", false);
      builder.l("purpose", false);
      descriptor = builder;
   }

   @Override
   public final bn1[] b() {
      return new bn1[]{z12.a, vq3.a};
   }

   @Override
   public final Object a(kf0 decoder) {
      eg3 desc = descriptor;
      c60 input = decoder.f(desc);
      long knownVersion = 0L;
      String purpose = null;
      int reading = 1;
      // Bit 0 marks knownVersion as read and bit 1 marks purpose. For example, reading only
      // purpose gives 2. The DTO constructor receives the mask.
      int seenMask = 0;

      int index;
      while(reading != 0) {
         index = input.n(desc);
         // An index of -1 ends decoding. Any index other than 0 or 1 throws q34.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new q34(index);
               }

               purpose = input.s(desc, 1);
               seenMask |= 2;
            } else {
               knownVersion = input.w(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.E(desc);
      return new CredentialRequestDto(seenMask, knownVersion, purpose);
   }

   @Override
   public final eg3 e() {
      return descriptor;
   }

   @Override
   public final void c(pq3 encoder, Object valueArg) {
      CredentialRequestDto value = (CredentialRequestDto)valueArg;
      uj1.G(value, "value");
      eg3 desc = descriptor;
      pq3 output = encoder.a(desc);
      // Encoding always writes both fields, in index order.
      output.l(desc, 0, value.knownVersion);
      output.s(desc, 1, value.purpose);
      output.t(desc);
   }

   @Override
   public final bn1[] d() {
      return l80.e;
   }
}
