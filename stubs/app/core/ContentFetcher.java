package app.core;

/** Stands in for Coil's content: URI fetcher. */
public final class ContentFetcher implements Fetcher {
    public final ImageSource uri;
    public final Options options;

    public ContentFetcher(ImageSource uri, Options options) {
        this.uri = uri;
        this.options = options;
    }
}
