package app.core;

/**
 * A job state that is still finishing, with its root cause. kotlinx keeps its own finishing state
 * private, so its jobs never report one of these.
 */
public abstract class Incomplete {
    public abstract Throwable cause();
}
