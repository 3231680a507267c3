package app.core;

/** Stands in for Coil's ImageLoader, which fetcher factories are given. */
public final class Registry {
}
