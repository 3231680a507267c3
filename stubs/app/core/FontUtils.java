package app.core;

/** Compose's packed TextUnit: equality and TextUnit.Unspecified (NaN, no unit). */
public final class FontUtils {
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private FontUtils() {
    }

    public static boolean sameUnit(long first, long second) {
        return first == second;
    }
}
