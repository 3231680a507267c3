package app.core;

/** A span attribute as the clipboard encoder reads it: the span's text decoration mask (clip tag 11). */
public final class LocaleStyle {
    public final int value;

    public LocaleStyle(int value) {
        this.value = value;
    }
}
