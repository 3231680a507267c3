package app.core;

/** The data-class toString tail: appends the value and the closing char. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendClosing(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
