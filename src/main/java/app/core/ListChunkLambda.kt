package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Five or more chunks are emitted as a result flow; fewer fall back to the factory's flow.
internal suspend fun listChunkLambda(
    collector: FlowCollector<Any?>,
    items: List<*>,
    chunkSize: Int,
    sortKey: Marker,
    factory: Action<*>,
) {
    val list = items.toList()
    val chunked = ListsKt.chunk(chunkSize, list)
    // Under five chunks, the factory flow is wrapped with the original items; otherwise the chunks
    // go straight to ResultFlow.
    val source = if (chunked.size < 5) {
        val flow = factory.invoke() as Flow<Any?>
        ChunkFlow(flow, chunkSize, items, sortKey)
    } else {
        ResultFlow(2, chunked)
    }
    collector.emitAll(source)
}
