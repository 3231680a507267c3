// Stands in for Room's ObservedTableStates under its short name.
package androidx.room;

import java.util.concurrent.locks.ReentrantLock;

/** The tracker's state: i says the triggers need a sync; j is the lock guarding it. */
public final class ObservedTableStates {
    public final Object j = new ReentrantLock();
    public boolean i;
}
