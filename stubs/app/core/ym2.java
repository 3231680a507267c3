package app.core;

/** Stands in for Compose's Orientation (obfuscated ym2). */
public enum ym2 {
    Vertical,
    Horizontal
}
