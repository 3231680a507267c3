package app.core;

/**
 * Stands in for Compose's TextLayoutResultProxy with no real layout: one line, every char
 * charWidth pixels wide, so a position maps to the nearest char boundary.
 */
public final class TextLayoutHolder {
    private final String text;
    private final float charWidth;

    public TextLayoutHolder(String text, float charWidth) {
        this.text = text;
        this.charWidth = charWidth;
    }

    public int offsetAt(long position, boolean coerceInVisibleBounds) {
        int offset = Math.round(Offsets.x(position) / charWidth);
        return Math.max(0, Math.min(text.length(), offset));
    }
}
