/*
 * Runs a stored suspend `delegate`, and `kind` picks how it is called. Kinds 0 and 1 both call it
 * with no arguments. Kind 2 checks an HTTP response before passing it on, and any other kind
 * counts the call against a transaction element in the caller's coroutine context.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class SuspendRunner(
    private val delegate: Any,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any): Any? {
        return when (kind) {
            0 -> (delegate as suspend () -> Any?)()
            1 -> (delegate as suspend () -> Any?).invoke()
            2 -> {
                val response = receiver as HttpResponse
                // A 304 response passes along with any 2xx code, so 204 and 304 reach the delegate
                // and 302 throws HttpException.
                if (response.code !in 200..299 && response.code != 304) {
                    throw HttpException("HTTP ${response.code}", response.code)
                }
                val f = delegate as suspend (HttpResponse) -> Any?
                f.invoke(response)
            }
            else -> {
                val context = (receiver as CoroutineScope).coroutineContext
                // If the context has no TransactionElement, `!!` throws NullPointerException
                // before the delegate runs.
                val job = context[TransactionElement]!!
                job.counter.incrementAndGet()
                try {
                    (delegate as suspend () -> Any?)()
                } finally {
                    // The decrement is in a finally block, so it runs even when the delegate
                    // fails, and if the count drops below zero, error's IllegalStateException
                    // replaces any exception the delegate threw.
                    if (job.counter.decrementAndGet() < 0) {
                        error("Transaction was never started or was already released.")
                    }
                }
            }
        }
    }
}
