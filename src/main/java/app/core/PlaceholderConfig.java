package app.core;

/** A loading placeholder's configuration: only ComposableBlock kind 5 casts to it, and the code gives it no members. */
public class PlaceholderConfig {
}
