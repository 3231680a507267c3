package app.core;

/** Compose's CompositionLocalMap under a readable name. */
public interface LocalMap {
}
