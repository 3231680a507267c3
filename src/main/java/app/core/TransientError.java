package app.core;

/** The connection failed or dropped; the network may come back. */
public final class TransientError extends PlaybackError {
    public static final TransientError INSTANCE = new TransientError();

    private TransientError() {
        super("TransientError");
    }
}
