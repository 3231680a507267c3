package app.core;

/** The queued tasks of a {@link DispatchQueue}, in an array that starts with the given slots. */
public final class TaskQueue {
    public Task[] content;

    public TaskQueue(Task[] content) {
        this.content = content;
    }
}
