package app.core;

/** Holds the default {@link Key}. */
public final class Defaults {
    public static final Key DEFAULT_KEY = new Key() {
    };

    private Defaults() {
    }
}
