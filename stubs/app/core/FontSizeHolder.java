package app.core;

/** A span attribute as the clipboard encoder reads it: the baseline shift (clip tag 8). */
public final class FontSizeHolder {
    public final float value;

    public FontSizeHolder(float value) {
        this.value = value;
    }
}
