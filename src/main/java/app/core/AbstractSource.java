package app.core;

import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * OkHttp's Http1ExchangeCodec.AbstractSource: an okio Source over the codec's connection source.
 */
public abstract class AbstractSource implements Source {
    public final Http1ExchangeCodec codec;
    public boolean closed;

    public AbstractSource(Http1ExchangeCodec codec) {
        this.codec = codec;
    }

    public final void responseBodyComplete() {
        this.codec.responseBodyComplete = true;
    }

    /** Reads from the connection; a failed read ends the body before the error goes on. */
    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            return this.codec.source.read(sink, byteCount);
        } catch (IOException e) {
            responseBodyComplete();
            throw AbstractSource.<RuntimeException>rethrow(e);
        }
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
