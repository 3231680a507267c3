package app.core;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

/** kotlinx's SemaphoreImpl under the name its cancellation handler uses. */
public final class CountingSemaphore {
    public final Semaphore semaphore;

    public CountingSemaphore(int permits) {
        semaphore = SemaphoreKt.Semaphore(permits, 0);
    }

    public void release() {
        semaphore.release();
    }
}
