// Stands in for Room's ObservedTableStates.
package androidx.room;

import java.util.concurrent.locks.ReentrantLock;

/** The tracker's state: needsSync says the triggers need a sync; lock is the lock guarding it. */
public final class ObservedTableStates {
    public final Object lock = new ReentrantLock();
    public boolean needsSync;
}
