package app.core;

/** A string template: prefix followed by the number. */
public final class Strings {
    private Strings() {
    }

    public static String prefixed(String prefix, int number) {
        return prefix + number;
    }
}
