package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** kotlin.collections list builders under their short names: C starts, m builds, Q and R are listOf. */
public final class l80 {
    private l80() {
    }

    public static aw1 C() {
        return new aw1();
    }

    public static List m(aw1 builder) {
        return Collections.unmodifiableList(builder);
    }

    public static List Q(Object element) {
        return Collections.singletonList(element);
    }

    public static List R(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** throwIndexOverflow. */
    public static void f0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
