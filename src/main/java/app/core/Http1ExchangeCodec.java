package app.core;

import okio.BufferedSource;

/** OkHttp's Http1ExchangeCodec as its body sources see it: the connection's source and whether the body is done. */
public final class Http1ExchangeCodec {
    public final BufferedSource source;
    public boolean responseBodyComplete;

    public Http1ExchangeCodec(BufferedSource source) {
        this.source = source;
    }
}
