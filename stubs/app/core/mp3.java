package app.core;

/** Stands in for Compose's State (obfuscated mp3). */
public interface mp3 extends MutableValue {
}
