package app.core;

import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * OkHttp's Http1ExchangeCodec.AbstractSource: an okio Source over the codec's connection source.
 * j is closed, b() marks the response body complete, n() reads.
 */
public abstract class wc1 implements Source {
    public final fn codec;
    public boolean j;

    public wc1(fn codec) {
        this.codec = codec;
    }

    public final void b() {
        this.codec.responseBodyComplete = true;
    }

    /** Reads from the connection; a failed read ends the body before the error goes on. */
    public long n(ys sink, long byteCount) {
        try {
            return this.codec.source.read(sink.buffer, byteCount);
        } catch (IOException e) {
            b();
            throw wc1.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        return n(new ys(sink), byteCount);
    }

    @Override
    public final Timeout timeout() {
        return this.codec.source.timeout();
    }

    @Override
    public abstract void close();

    // Kotlin throws IOException unchecked; so does this source.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
