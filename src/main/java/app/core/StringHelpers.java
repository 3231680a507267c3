/*
 * Puts an int between text: join(3, "a", "b") gives "a3b", while joinBuilder returns an open
 * StringBuilder for further appends.
 */
package app.core;

/** String templates around a number. */
public final class StringHelpers {
    public static String join(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static StringBuilder joinBuilder(int n, String prefix, String middle) {
        return new StringBuilder(prefix).append(n).append(middle);
    }
}
