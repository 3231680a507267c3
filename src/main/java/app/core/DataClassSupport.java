/*
 * Builds data-class hash codes and toString text one field at a time: a hash step folds a field
 * into the running value, and toString steps append fields with separators to a builder.
 */
package app.core;

/** Data-class hash and toString steps. */
public class DataClassSupport {
    public static int hashWith(int acc, int factor, Object value) {
        // Adds first, then multiplies: acc 1, a field hashing to 5 and factor 31 give (1 + 5) * 31
        // = 186.
        return (acc + value.hashCode()) * factor;
    }

    public static StringBuilder startToString(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        return appendTo(sb, first, middle, second, suffix);
    }

    static StringBuilder appendTo(StringBuilder sb, Object first, String middle, Object second, String suffix) {
        return sb.append(first).append(middle).append(second).append(suffix);
    }
}
