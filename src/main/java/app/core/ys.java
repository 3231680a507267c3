package app.core;

import okio.Buffer;

/** okio's Buffer, as the sink a body source reads into. */
public final class ys {
    public final Buffer buffer;

    public ys(Buffer buffer) {
        this.buffer = buffer;
    }
}
