package app.core;

/** The stream cannot be played at all. */
public final class FatalError extends PlaybackError {
    public static final FatalError INSTANCE = new FatalError();

    private FatalError() {
        super("FatalError");
    }
}
