/*
 * Encodes and decodes CredentialRequestDto with kotlinx.serialization as a structure of two
 * elements: a long knownVersion at index 0 and a string purpose at index 1. deserialize reads
 * elements in whatever order the decoder gives them and records which ones it saw. serialize
 * always writes both in index order. The same descriptor is used in both directions.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CredentialRequestSerializer implements GeneratedSerializer {
   public static final CredentialRequestSerializer INSTANCE = new CredentialRequestSerializer();
   /**
    * Built once in the static block. Both elements are added as not optional, and the order in
    * which they are added fixes the indexes 0 and 1 used by deserialize and serialize.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.blue4k.tv.feature.auth.data.dto.CredentialRequestDto", INSTANCE, 2);
      builder.addElement("knownVersion", false);
      builder.addElement("purpose", false);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor indexes: the long serializer for knownVersion first,
      // then the string serializer for purpose.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      long knownVersion = 0L;
      String purpose = null;
      int reading = 1;
      // Bit 1 records that knownVersion was read and bit 2 that purpose was read. Example: input
      // holding only purpose gives a mask of 2, with knownVersion left at 0L. The mask goes to the
      // CredentialRequestDto constructor.
      int seenMask = 0;

      int index;
      while(reading != 0) {
         index = input.decodeElementIndex(desc);
         // An index of -1 ends decoding. Any index other than 0 or 1 throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               purpose = input.decodeStringElement(desc, 1);
               seenMask |= 2;
            } else {
               knownVersion = input.decodeLongElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // endStructure is called only after the decoder returns -1, so the structure is closed once
      // all elements are read.
      input.endStructure(desc);
      return new CredentialRequestDto(seenMask, knownVersion, purpose);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object valueArg) {
      CredentialRequestDto value = (CredentialRequestDto)valueArg;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeLongElement(desc, 0, value.knownVersion);
      // purpose is written as it is held. Both elements are written on every call, with nothing
      // skipped.
      output.encodeStringElement(desc, 1, value.purpose);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // CredentialRequestDto has no type parameters, so the array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
