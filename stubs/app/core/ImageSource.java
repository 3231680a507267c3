package app.core;

/** Stands in for Coil's Uri: its scheme and path. */
public final class ImageSource {
    public final String scheme;
    public final String path;

    public ImageSource(String scheme, String path) {
        this.scheme = scheme;
        this.path = path;
    }
}
