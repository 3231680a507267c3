package app.core;

/** A one-argument cancellation handler, (Throwable) -> Unit. */
public interface FailureHandler {
    void onFailure(Throwable cause);
}
