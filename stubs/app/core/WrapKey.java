package app.core;

/** Compose's Alignment under a readable name (see {@link wp}). */
public interface WrapKey {
}
