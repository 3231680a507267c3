package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks under the names the code calls. */
public class CommonUtils {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** AnimationVector.copy. */
    public static MotionVector copyMatrix(MotionVector vector) {
        return vector.copy();
    }

    /** The error of reading a lateinit property before it is set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** The index of key among the first count sorted keys, else -(insertion point) - 1. */
    public static int binarySearch(long[] keys, int count, long key) {
        return java.util.Arrays.binarySearch(keys, 0, count, key);
    }

    /** Kotlin's !! check. */
    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
