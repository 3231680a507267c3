package x

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** kotlinx's FlowCollector under its short name. */
typealias g11<T> = FlowCollector<T>

/** kotlinx's Flow under its short name. */
typealias f11<T> = Flow<T>

/** Kotlin's CoroutineContext under its short name. */
typealias cc0 = kotlin.coroutines.CoroutineContext

/** Static holder; Q copies a list (toList). */
object l80 {
    @JvmStatic
    fun Q(items: List<*>): List<Any?> = items.toList()
}

/** Static holder; W emits everything the flow emits (emitAll). */
object uj1 {
    @JvmStatic
    suspend fun W(collector: FlowCollector<Any?>, flow: Flow<Any?>) = collector.emitAll(flow)
}
