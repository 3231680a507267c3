package app.core

// Five or more chunks are emitted as a result flow; fewer fall back to the factory's flow.
internal suspend fun listChunkLambda(
    collector: x.g11<Any?>,
    items: List<*>,
    chunkSize: Int,
    sortKey: Marker,
    factory: Action<*>,
) {
    val list = x.l80.Q(items)
    val chunked = ListsKt.chunk(chunkSize, list)
    // Under five chunks, the factory flow is wrapped with the original items; otherwise the chunks
    // go straight to ResultFlow.
    val source = if (chunked.size < 5) {
        val flow = factory.invoke() as x.f11<Any?>
        ChunkFlow(flow, chunkSize, items, sortKey)
    } else {
        ResultFlow(2, chunked)
    }
    x.uj1.W(collector, source)
}
