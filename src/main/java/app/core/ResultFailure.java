package app.core;

/** The failed value of a runCatching block (Kotlin's Result.Failure). */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
