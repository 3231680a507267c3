// Stands in for the UI toolkit's growable vector, here of queued tasks.
package app.core;

/** A growable array of tasks; content is the backing array and size the number in use. */
public final class TaskQueue {
    public Task[] content;
    public int size;

    public TaskQueue(Task[] content) {
        this.content = content;
    }
}
