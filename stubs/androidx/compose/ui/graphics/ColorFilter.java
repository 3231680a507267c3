package androidx.compose.ui.graphics;

/** Stands in for Compose's ColorFilter as ColorFilter.tint makes it: the colour and blend mode. */
public final class ColorFilter {
    public final long color;
    public final int blendMode;

    public ColorFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
