package app.core;

/** Stands in for Compose's Alignment.Vertical (obfuscated vp). */
public interface vp {
}
