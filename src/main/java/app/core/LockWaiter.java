package app.core;

/** kotlinx's waiter of a mutex with its owner (CancellableContinuationWithOwner). */
public final class LockWaiter {
    public final Object owner;

    public LockWaiter(Object owner) {
        this.owner = owner;
    }
}
