package app.core;

public final class DispatchQueue {
    public final Owner owner;
    public final Handler handler;
    public final Object lock;
    public final TaskQueue queue;
    public boolean isDraining;

    public DispatchQueue(Owner owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
        this.lock = new Object();
        // The task array starts with 16 slots; isDraining starts false.
        this.queue = new TaskQueue(new Task[16]);
    }
}
