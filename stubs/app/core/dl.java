// Stands in for Room's ObservedTableStates under its short name.
package app.core;

import java.util.concurrent.locks.ReentrantLock;

/** The tracker's state: i says the triggers need a sync; j is the lock guarding it. */
public final class dl {
    public final Object j = new ReentrantLock();
    public boolean i;
}
