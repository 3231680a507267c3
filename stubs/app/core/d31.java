package app.core;

/** Stands in for Compose's FontFamily.Resolver (obfuscated d31). */
public interface d31 {
}
