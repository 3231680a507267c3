// Stands in for the core-library desugaring runtime's j$.util.Objects (equality and hash helpers).
package j$.util;

/** Equality and hash helpers, as java.util.Objects gives them. */
public final class Objects {
    private Objects() {}

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return java.util.Arrays.hashCode(values);
    }
}
