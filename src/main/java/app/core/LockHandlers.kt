package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

// The kotlinx names ComposeContentBlock's cancellation bodies (variants 0, 2, 4) take, on the real types.

/** A one-argument cancellation handler, (Throwable) -> Unit. */
fun interface FailureHandler {
    fun onFailure(cause: Throwable?)
}

/** The coroutine context a three-argument cancellation handler gets. */
interface JobContext : CoroutineContext

/** kotlinx's MutexImpl as its cancellation handler sees it: a real mutex and its owner slot. */
class SuspendLock(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    @Volatile @JvmField var owner: Any? = null

    companion object {
        @JvmField val OWNER: AtomicReferenceFieldUpdater<SuspendLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SuspendLock::class.java, Any::class.java, "owner")
    }
}

/** A mutex waiter with the owner it locks for (MutexImpl.CancellableContinuationWithOwner). */
class LockWaiter(@JvmField val owner: Any?)

/** kotlinx's Semaphore under the name its cancellation handler uses. */
interface CountingSemaphore : Semaphore
