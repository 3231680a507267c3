/*
 * Wraps a protobuf ByteString and forwards size and toByteArray to it. toByteArray returns a new
 * copy on each call.
 */
package app.core;

import com.google.protobuf.ByteString;

/** protobuf's ByteString, held as the real one. */
public class ProtoBytes {
    public final ByteString bytes;

    public ProtoBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return this.bytes.size();
    }

    public final byte[] toByteArray() {
        return this.bytes.toByteArray();
    }
}
