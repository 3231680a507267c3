package app.core;

/** Stands in for Play services' Tasks.forResult. */
public final class TaskFactory {
    public static PendingTask forResult(Object result) {
        return new PendingTask(result);
    }
}
