package app.core;

/** Compose's packed Color: equality and Color.Unspecified. */
public final class ColorUtils {
    public static final long UNSPECIFIED = 0x10L;

    private ColorUtils() {
    }

    public static boolean sameColor(long first, long second) {
        return first == second;
    }
}
