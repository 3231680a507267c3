package app.core;

/** Stands in for Compose's Alignment (obfuscated wp); also the readable WrapKey. */
public interface wp extends WrapKey {
}
