package app.core;

/** Compose's packed Color: equality and Color.Unspecified. */
public final class ColorUtils {
    public static final long UNSPECIFIED = 0x10L;

    private ColorUtils() {
    }

    public static boolean sameColor(long first, long second) {
        return first == second;
    }

    /** Color.copy(alpha): the packed ARGB colour (in the high 32 bits) with a new alpha. */
    public static long withAlpha(long color, float alpha) {
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) Math.round(alpha * 255) << 56);
    }
}
