// Stands in for Room's query flows (FlowUtil.createFlow).
package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Flows that run a query and run it again after each transaction that changed its tables. */
object TableFlows {
    @JvmStatic
    fun <T> observe(db: ScopedSession, tables: Array<String>, query: (Connection) -> T): Flow<T> = flow {
        val signals = Channel<Unit>(Channel.CONFLATED)
        signals.trySend(Unit)
        val observer = db.getInvalidationTracker().addObserver(tables) { signals.trySend(Unit) }
        try {
            for (signal in signals) emit(db.perform(false, query))
        } finally {
            db.getInvalidationTracker().removeObserver(observer)
        }
    }
}
