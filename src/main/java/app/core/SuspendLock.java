package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** kotlinx's MutexImpl under the name its cancellation handler uses: a real Mutex and the owner field. */
public final class SuspendLock {
    public static final AtomicReferenceFieldUpdater<SuspendLock, Object> OWNER = AtomicReferenceFieldUpdater.newUpdater(SuspendLock.class, Object.class, "owner");
    volatile Object owner;
    public final Mutex mutex = MutexKt.Mutex(false);

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
