/*
 * Forwards LiveChannel's hash and toString steps to DataClassSupport; appendFields drops the
 * builder that appendTo returns, since sb is changed in place.
 */
package app.core;

/** {@link DataClassSupport} under the names LiveChannel calls. */
public final class DataClassHelpers extends DataClassSupport {
    public static int hashStep(int acc, int factor, Object value) {
        return hashWith(acc, factor, value);
    }

    public static void appendFields(StringBuilder sb, Object first, String middle, Object second, String suffix) {
        appendTo(sb, first, middle, second, suffix);
    }
}
