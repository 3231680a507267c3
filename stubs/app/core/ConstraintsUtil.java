package app.core;

/** Constraints.maxWidth/maxHeight in px; the stand-in packs them as (maxWidth << 32 | maxHeight). */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static long of(int maxWidth, int maxHeight) {
        return (long) maxWidth << 32 | (maxHeight & 0xFFFFFFFFL);
    }

    public static float maxWidth(long constraints) {
        return (int) (constraints >> 32);
    }

    public static float maxHeight(long constraints) {
        return (int) constraints;
    }
}
