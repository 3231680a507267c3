package app.core;

/** A task continuation on success (Play services' SuccessContinuation). */
public interface Retriever {
    PendingTask fetchTask(Object task);
}
