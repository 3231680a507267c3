package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pads a short list of rows from a fallback flow: each list the flow emits follows items, and the
 * whole is re-split into rows of chunkSize (by [WindowedListFlow]).
 */
class ChunkFlow(val flow: Flow<Any?>, val chunkSize: Int, val items: List<*>, val sortKey: Marker) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(WindowedListFlow(collector, chunkSize, items, this))
    }
}

/** The flow a [WindowedListFlow] collects. */
typealias WindowedFlow = ChunkFlow

/** The lists joined in order and re-split into rows of windowSize. */
fun combineWindow(windowSize: Int, lists: List<List<*>>): Any = lists.flatten().chunked(windowSize)
