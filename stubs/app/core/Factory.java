package app.core;

/** Stands in for Coil's Fetcher.Factory: the fetcher for one kind of image input, or null. */
public interface Factory {
    Fetcher create(Object data, Options options, Registry registry);
}
