package app.core;

/** Stands in for Compose's DpSize accessors (obfuscated dp0): b the width, a the height of a packed pair of floats. */
public final class dp0 {
    private dp0() {
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float a(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
