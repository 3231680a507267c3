package app.core;

/** String helpers; prefixed joins a prefix and a number. */
public final class Strings {
    private Strings() {
    }

    public static String prefixed(String prefix, int number) {
        return prefix + number;
    }
}
