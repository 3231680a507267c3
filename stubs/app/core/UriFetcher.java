package app.core;

/** Stands in for Coil's URI fetchers; kind 0 asset, 1 data, 2 file, 3 jar, 4 resource. */
public final class UriFetcher implements Fetcher {
    public final ImageSource uri;
    public final Options options;
    public final int kind;

    public UriFetcher(ImageSource uri, Options options, int kind) {
        this.uri = uri;
        this.options = options;
        this.kind = kind;
    }
}
