package app.core;

/** An error of no known kind. */
public final class UnrecoverableError extends PlaybackError {
    public static final UnrecoverableError INSTANCE = new UnrecoverableError();

    private UnrecoverableError() {
        super("UnrecoverableError");
    }
}
