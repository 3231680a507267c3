package app.core;

/** A failed require(): throws IllegalArgumentException with the message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
