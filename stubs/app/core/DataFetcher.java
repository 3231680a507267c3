package app.core;

/** Stands in for Coil's in-memory fetchers; kind 0 Bitmap, 1 byte[], 2 ByteBuffer, 3 Drawable. */
public final class DataFetcher implements Fetcher {
    public final Object data;
    public final Options options;
    public final int kind;

    public DataFetcher(Object data, Options options, int kind) {
        this.data = data;
        this.options = options;
        this.kind = kind;
    }
}
