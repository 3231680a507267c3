package app.core;

/** The Intrinsics checks under their short names. */
public final class uj1 extends CommonUtils {
    public static void G(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void F(Object value, String expression) {
        checkNotNullValue(value, expression);
    }

    public static boolean x(Object first, Object second) {
        return objectsEqual(first, second);
    }

    public static x03 y(pp3 state) {
        return completed(state);
    }
}
