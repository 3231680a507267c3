package app.core;

/** A span attribute as the clipboard encoder reads it: the span's font style (clip tag 4: 0 normal, 1 italic). */
public final class TextDecorationStyle {
    public final int value;

    public TextDecorationStyle(int value) {
        this.value = value;
    }
}
