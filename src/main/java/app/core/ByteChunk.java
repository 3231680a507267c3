package app.core;

import com.google.protobuf.ByteString;

/** protobuf's ByteString under ChannelList's name for it. */
public final class ByteChunk extends ProtoBytes {
    public ByteChunk(ByteString bytes) {
        super(bytes);
    }
}
