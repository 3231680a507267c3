package app.core;

/** The end of a data-class toString: the last field and the closing character. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendClosing(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
