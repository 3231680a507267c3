/*
 * Collects a session's result events in one of two modes chosen by the constructor. The mode 1
 * loop waits for a StartResult, then builds a mode 0 instance that shares a fresh holder and runs
 * it through the session's input mutex. The mode 0 instance forwards ErrorResult values to the
 * callback and keeps awaiting until a pending or completed result sits in the holder, which the
 * outer loop then inspects.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException

/**
 * Mode 0 forwards [ErrorResult] events to a [Callback] until a finishing event arrives;
 * mode 1 runs the event loop that starts a collector for every [StartResult].
 */
class StateCollectorContinuation {

    private val mode: Int
    private val pendingState: Ref.ObjectRef<ValueResult?>?
    private val host: Session

    constructor(pendingState: Ref.ObjectRef<ValueResult?>, host: Session) {
        mode = 0
        this.pendingState = pendingState
        this.host = host
    }

    constructor(host: Session) {
        mode = 1
        pendingState = null
        this.host = host
    }

    /**
     * value must match the mode, a Callback for mode 0 and an ActionScope for mode 1, or the cast
     * throws.
     */
    suspend fun invoke(value: Any?) {
        if (mode == 0) {
            collectStateAndPending(value as Callback<Any?, Any?>)
        } else {
            collectScope(value as ActionScope)
        }
    }

    private suspend fun collectStateAndPending(callback: Callback<Any?, Any?>) {
        // Only the mode 0 constructor sets this holder, so the non-null assertion holds on this
        // path.
        val current = pendingState!!

        while (true) {
            // Any other result type is ignored, and the next event is awaited.
            when (val result = current.element) {
                is PendingResult, is CompletedResult -> {
                    return
                }
                is ErrorResult -> {
                    callback.invoke(result)
                }
                else -> {
                }
            }

            // Without a source the holder is cleared and collection ends.
            val awaiter = host.suspender
            if (awaiter != null) {
                val next = awaiter.await()
                current.element = next as ValueResult?
            } else {
                current.element = null
                return
            }
        }
    }

    private suspend fun collectScope(scope: ActionScope) {
        while (isActive(scope)) {
            val pending = Ref.ObjectRef<ValueResult?>()
            val awaiter = host.suspender
            if (awaiter != null) {
                pending.element = awaiter.await() as ValueResult?
            } else {
                // Without a source no event can come, so the loop ends.
                pending.element = null
                return
            }

            val start = pending.element
            // Events other than StartResult are dropped, and the loop awaits again.
            if (start !is StartResult) continue
            host.awaitStart(start)

            try {
                // Passing the same holder lets this loop read the last result the collector
                // stored.
                val collector = StateCollectorContinuation(pending, host)
                val mutex = host.inputMutex
                mutex.mutate(InputPriority.UserInput, MutateBlock(collector, mutex, null, 24))

                when (val holderValue = pending.element) {
                    is PendingResult -> host.awaitPending(holderValue)
                    is CompletedResult -> host.awaitCompletion()
                }
            } catch (e: CancellationException) {
                // Cancellation is caught here, so after awaitCompletion the loop goes on and stops
                // only once isActive reports false.
                host.awaitCompletion()
            }
        }
    }

}
