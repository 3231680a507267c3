package app.core;

/** Ends a data-class toString with its last field. */
public final class ToStringSupport {
    public static String finishWith(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
