/*
 * Maps each emitted list with the mapper before forwarding it, and for case index 3 or higher
 * forwards a span between now and the reading's time.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class TransformingCollector(private val next: FlowCollector<Any?>, private val mapper: (Any?) -> Any?, private val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                next.emit((value as List<*>).map(mapper))
            }
            1 -> {
                next.emit((value as List<*>).map(mapper))
            }
            2 -> {
                // Case 2 maps only the list that takeFirst(30, …) returns.
                next.emit(ListAccessKt.takeFirst(30, value as List<*>).map(mapper))
            }
            else -> {
                // A null reading passes a null recorded time on to between.
                val reading = value as Reading?
                next.emit(DateSpans.between(System.currentTimeMillis(), reading?.recordedAt))
            }
        }
    }
}
