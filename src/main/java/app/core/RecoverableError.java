package app.core;

/** The server answered with an error status; it may answer again. */
public final class RecoverableError extends PlaybackError {
    public static final RecoverableError INSTANCE = new RecoverableError();

    private RecoverableError() {
        super("RecoverableError");
    }
}
