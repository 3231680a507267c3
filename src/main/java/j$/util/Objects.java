/*
 * Forwards hash and equals to java.util.Objects under the j$.util name, so both behave exactly as
 * the standard methods.
 */
package j$.util;

/** The core-library-desugaring name of java.util.Objects. */
public final class Objects {
    private Objects() {
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }

    public static boolean equals(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
