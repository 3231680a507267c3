package androidx.compose.ui.graphics;

/** Stands in for Compose's Color: the packed colour; Black, Transparent. */
public final class Color {
    public static final long Black = 0xFF000000L << 32;
    public static final long Transparent = 0L;
    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
