package app.core;

/** Stands in for Coil's Fetcher: loads the image of one input. */
public interface Fetcher {
}
