package app.core;

/**
 * Why playback failed. Recoverable and transient errors are retried; fatal and unrecoverable are
 * not. Each kind is one object, so equals is identity.
 */
public abstract class PlaybackError {
    private final String name;

    PlaybackError(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
