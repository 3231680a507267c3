package app.core;

/** What Kotlin's TODO() throws (kotlin.NotImplementedError is final, so this is its twin). */
public final class NotImplementedException extends Error {
    public NotImplementedException() {
        super("An operation is not implemented.");
    }
}
