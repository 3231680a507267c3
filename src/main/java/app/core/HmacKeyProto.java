/*
 * Wraps Tink's HmacKey protobuf so the key code can parse one from ProtoBytes and read its
 * version, key bytes and parameters through the wrapper.
 */
package app.core;

import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Tink's HmacKey proto, parsed by the real one. */
public final class HmacKeyProto extends KeyProto {
    public final HmacKey proto;

    public HmacKeyProto(HmacKey proto) {
        this.proto = proto;
    }

    public static HmacKeyProto parseFrom(ProtoBytes bytes, ExtensionRegistryLite registry) throws ProtocolParseException {
        try {
            return new HmacKeyProto(HmacKey.parseFrom(bytes.bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            // Protobuf's parse failure is rethrown as ProtocolParseException, keeping its message
            // and the original exception as the cause.
            throw new ProtocolParseException(e.getMessage(), e);
        }
    }

    public int getVersion() {
        return this.proto.getVersion();
    }

    public ProtoBytes getKeyValue() {
        return new ProtoBytes(this.proto.getKeyValue());
    }

    public HmacParams getParams() {
        return this.proto.getParams();
    }
}
