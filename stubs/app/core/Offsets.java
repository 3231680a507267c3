package app.core;

/** Compose's packed Offset: x and y floats in one long. */
public final class Offsets {
    private Offsets() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /**
     * Float comparison; Compose's Offset equality compares packed bits instead.
     */
    public static boolean equal(long first, long second) {
        return x(first) == x(second) && y(first) == y(second);
    }
}
