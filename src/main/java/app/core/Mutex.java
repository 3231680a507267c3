/*
 * A kotlinx mutex that starts unlocked.
 */
package app.core;

import kotlinx.coroutines.sync.MutexImpl;

/** kotlinx's Mutex(), unlocked. */
public final class Mutex extends MutexImpl {
    public Mutex() {
        // false means no lock is held.
        super(false);
    }
}
