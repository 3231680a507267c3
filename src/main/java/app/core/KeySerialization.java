/*
 * Defines the HMAC key type's URL and a Tink parser bound to it, which hands each serialized key
 * to MultiPurposeFilter; KeyRegistry.register installs it.
 */
package app.core;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Util;

/** The HMAC key type's proto serialization: its parser, which MultiPurposeFilter's parseKey does. */
public final class KeySerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.HmacKey";
    public static final KeySerialization INSTANCE = new KeySerialization();

    /**
     * The type URL, turned into bytes, is the identifier the registry matches serializations
     * against.
     */
    public final KeyParser<ProtoKeySerialization> parser = KeyParser.create(
            (serialization, access) -> new MultiPurposeFilter(0).parseKey(new SerializedKey(serialization)),
            Util.toBytesFromPrintableAscii(TYPE_URL), ProtoKeySerialization.class);
}
