package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A scroll session of a ScrollableStateImpl (lambda group kind 10): under the state's mutex at the
 * given priority it marks the scroll in progress, runs the block on the scroll scope, and clears
 * the mark however the block ends.
 */
class ProducerTask(
    private val state: ScrollableStateImpl,
    private val priority: TaskPriority,
    private val block: RunnableTask<Any?, Any?, Any?>,
    continuation: Continuation<*>?,
    kind: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        state.mutex.mutate(priority) {
            (state.`scrollInProgress$delegate` as SnapshotMutableState).setValue(true)
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(state.listener, it) }
            } finally {
                (state.`scrollInProgress$delegate` as SnapshotMutableState).setValue(false)
            }
        }
    }
}
