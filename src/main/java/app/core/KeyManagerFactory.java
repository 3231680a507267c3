package app.core;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;

/**
 * Tink's KeyTypeManager for the HMAC key type: a serialized key goes through the registered parser,
 * and the first factory makes the primitive.
 */
public final class KeyManagerFactory implements KeyManager<Object> {
    public final Class keyProtoClass;
    public final PrimitiveFactory[] factories;
    public final int kind;

    public KeyManagerFactory(Class keyProtoClass, PrimitiveFactory[] factories, int kind) {
        this.keyProtoClass = keyProtoClass;
        this.factories = factories;
        this.kind = kind;
    }

    @Override
    public Object getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
        ProtoKeySerialization serialization = ProtoKeySerialization.create(getKeyType(), serializedKey, KeyData.KeyMaterialType.SYMMETRIC, OutputPrefixType.RAW, null);
        Key key = MutableSerializationRegistry.globalInstance().parseKey(serialization, InsecureSecretKeyAccess.get());
        return this.factories[0].getPrimitive(key);
    }

    @Override
    public String getKeyType() {
        return KeySerialization.TYPE_URL;
    }

    /** Tink takes key managers only under its own primitive interfaces: the factories' KeyPrimitive is a Mac. */
    @Override
    public Class getPrimitiveClass() {
        return Mac.class;
    }

    @Override
    public KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
        throw new GeneralSecurityException("Creating new keys is not supported");
    }
}
