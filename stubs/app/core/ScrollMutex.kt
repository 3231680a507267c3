package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stands in for Compose's MutatorMutex: one mutation at a time; a new one cancels the running one
 * when its priority is equal or higher, else it fails.
 */
class ScrollMutex {
    private val mutex = Mutex()
    private var running: Pair<TaskPriority, Job>? = null

    suspend fun <R> mutate(priority: TaskPriority, block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        synchronized(this@ScrollMutex) {
            val current = running
            if (current != null && priority < current.first) throw CancellationException("Current mutation had a higher priority")
            running = priority to job
            current?.second?.cancel(CancellationException("Mutation interrupted"))
        }
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this@ScrollMutex) { if (running?.second === job) running = null }
            }
        }
    }
}
