/*
 * A static wrapper over Tink's Bytes.copyFrom for a whole byte array.
 */
package app.core;

import com.google.crypto.tink.util.Bytes;

/** Tink's Bytes.copyFrom. */
public final class ByteUtil {
    public static Bytes copyFrom(byte[] data) {
        return Bytes.copyFrom(data);
    }
}
