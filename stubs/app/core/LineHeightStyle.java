package app.core;

/** A span attribute as the clipboard encoder reads it: the span's font synthesis (clip tag 5). */
public final class LineHeightStyle {
    public final int value;

    public LineHeightStyle(int value) {
        this.value = value;
    }
}
