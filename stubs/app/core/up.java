package app.core;

/** Stands in for Compose's Alignment.Horizontal (obfuscated up). */
public interface up {
}
