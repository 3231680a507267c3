package app.core;

/** A merged worker lambda, known only by its kind. */
public final class Worker {
    public final int kind;

    public Worker(int kind) {
        this.kind = kind;
    }
}
