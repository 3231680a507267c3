package app.core;

/** Compose's CompositionLocalMap under a readable name (see {@link mq2}). */
public interface LocalMap {
}
