// Stands in for the media engine's extractors factory (the container formats it can read).
package app.core;

/** The container extractors used to read loaded streams. */
public final class ExtractorsConfig {
}
