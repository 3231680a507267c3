package app.core;

/** A span attribute as the clipboard encoder reads it: the span's font weight (clip tag 3). */
public final class ShadowStyle {
    public final int value;

    public ShadowStyle(int value) {
        this.value = value;
    }
}
