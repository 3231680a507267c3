package app.core;

/** Stands in for Play services' Task: a task completed with its result. */
public final class PendingTask {
    public final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }
}
