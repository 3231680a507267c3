package app.core;

/** The Intrinsics checks under a second set of names. */
public final class RuntimeUtils extends CommonUtils {
    public static void checkParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return objectsEqual(first, second);
    }
}
