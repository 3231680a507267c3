/*
 * Converts SignedConfig values to and from a six-element structure through kotlinx.serialization.
 * Both directions share one descriptor, whose element indices 0 to 5 come from the order of
 * addElement calls. Decoding reads elements in whatever order the input gives them, and records
 * each one it sees as a bit in a flags mask. That mask is passed with the values to the
 * SignedConfig constructor. Encoding leaves out any element still equal to its default, unless the
 * encoder asks for defaults.
 */
package app.core;

import java.util.Map;
import kotlin.Lazy;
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

public final class AppConfigEnvelopeDtoSerializer implements GeneratedSerializer {
    public static final AppConfigEnvelopeDtoSerializer INSTANCE = new AppConfigEnvelopeDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor c = new PluginGeneratedSerialDescriptor(
            "com.blue4k.tv.feature.auth.data.dto.AppConfigEnvelopeDto", INSTANCE, 6
        );
        // The true flag marks each element optional, so input that lacks it still decodes.
        c.addElement("applicationId", true);
        c.addElement("configVersion", true);
        c.addElement("slots", true);
        c.addElement("signingKeyId", true);
        c.addElement("envelopeSignature", true);
        c.addElement("metadata", true);
        descriptor = c;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sd = descriptor;
        CompositeDecoder c = decoder.beginStructure(sd);
        // The slots serializer comes from index 2 of the lazy array on SignedConfig and is
        // resolved on first use.
        Lazy[] serializers = SignedConfig.serializers;
        // Bit n is set when element n is read. For example, input carrying only configVersion and
        // metadata gives 2 | 0x20 = 0x22.
        int flags = 0;
        String applicationId = null;
        long configVersion = 0L;
        Map slots = null;
        String signingKeyId = null;
        String envelopeSignature = null;
        EnvelopeMetadata metadata = null;
        boolean more = true;
        // The loop ends when decodeElementIndex returns -1. Any index outside 0 to 5 throws
        // UnknownFieldException.
        while (more) {
            int idx = c.decodeElementIndex(sd);
            switch (idx) {
                case -1: more = false; break;
                case 0: applicationId = c.decodeStringElement(sd, 0); flags |= 1; break;
                case 1: configVersion = c.decodeLongElement(sd, 1); flags |= 2; break;
                case 2:
                    // The slots map read so far is passed as the previous value, so a repeated key
                    // is handed to the decoder along with the earlier result.
                    slots = (Map) c.decodeSerializableElement(sd, 2, (KSerializer) serializers[2].getValue(), slots);
                    flags |= 4;
                    break;
                case 3: signingKeyId = c.decodeStringElement(sd, 3); flags |= 8; break;
                case 4: envelopeSignature = c.decodeStringElement(sd, 4); flags |= 0x10; break;
                case 5:
                    metadata = (EnvelopeMetadata)
                        c.decodeSerializableElement(sd, 5, EnvelopeMetadataSerializer.INSTANCE, metadata);
                    flags |= 0x20;
                    break;
                default: throw new UnknownFieldException(idx);
            }
        }
        // endStructure must follow the loop so the decoder closes the structure it opened.
        c.endStructure(sd);
        return new SignedConfig(flags, applicationId, configVersion, slots, signingKeyId, envelopeSignature, metadata);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = SignedConfig.serializers;
        // The order must match the descriptor indices: 0 string, 1 long, 2 slots map, 3 and 4
        // strings, 5 metadata.
        return new KSerializer[] {
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            (KSerializer) serializers[2].getValue(),
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            EnvelopeMetadataSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SignedConfig self = (SignedConfig) value;
        // The cast runs first, so a wrong type throws ClassCastException before this null check
        // fails.
        Intrinsics.checkNotNullParameter(self, "value");
        EnvelopeMetadata metadata = self.metadata;
        String envelopeSignature = self.envelopeSignature;
        String signingKeyId = self.signingKeyId;
        Map slots = self.slots;
        long configVersion = self.configVersion;
        String applicationId = self.applicationId;
        SerialDescriptor sd = descriptor;
        CompositeEncoder c = encoder.beginStructure(sd);
        Lazy[] serializers = SignedConfig.serializers;
        // Each element is written only when the encoder wants defaults or the value differs from
        // its default: "" for strings, 0 for configVersion, EMPTY_SLOTS for slots. For example,
        // configVersion 0 is omitted by default.
        if (c.shouldEncodeElementDefault(sd, 0) || !Intrinsics.areEqual(applicationId, "")) {
            c.encodeStringElement(sd, 0, applicationId);
        }
        if (c.shouldEncodeElementDefault(sd, 1) || configVersion != 0L) {
            c.encodeLongElement(sd, 1, configVersion);
        }
        if (c.shouldEncodeElementDefault(sd, 2) || !Intrinsics.areEqual(slots, SignedConfigDefaults.EMPTY_SLOTS)) {
            c.encodeSerializableElement(sd, 2, (KSerializer) serializers[2].getValue(), slots);
        }
        if (c.shouldEncodeElementDefault(sd, 3) || !Intrinsics.areEqual(signingKeyId, "")) {
            c.encodeStringElement(sd, 3, signingKeyId);
        }
        if (c.shouldEncodeElementDefault(sd, 4) || !Intrinsics.areEqual(envelopeSignature, "")) {
            c.encodeStringElement(sd, 4, envelopeSignature);
        }
        // The default here is a newly built EnvelopeMetadata, compared with equals on every call.
        if (c.shouldEncodeElementDefault(sd, 5) || !Intrinsics.areEqual(metadata, new EnvelopeMetadata())) {
            c.encodeSerializableElement(sd, 5, EnvelopeMetadataSerializer.INSTANCE, metadata);
        }
        c.endStructure(sd);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
