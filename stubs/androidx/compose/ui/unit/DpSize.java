package androidx.compose.ui.unit;

/** Stands in for Compose's DpSize accessors: getWidth and getHeight of a packed pair of floats. */
public final class DpSize {
    private DpSize() {
    }

    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
