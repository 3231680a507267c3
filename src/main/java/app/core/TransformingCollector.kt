package app.core

internal class TransformingCollector(private val next: x.g11<Any?>, private val mapper: Mapper, private val caseIndex: Int) : x.g11<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                next.emit(Mapper.mapAll(mapper, value as List<*>))
            }
            1 -> {
                next.emit(Mapper.mapAll(mapper, value as List<*>))
            }
            // Case 2 maps only the first 30 items; cases 0 and 1 map the whole list.
            2 -> {
                next.emit(Mapper.mapAll(mapper, ListAccessKt.takeFirst(30, value as List<*>)))
            }
            else -> {
                // Other cases expect a Reading, possibly null, and emit the span from now to its
                // recordedAt.
                val reading = value as Reading?
                next.emit(DateSpans.between(System.currentTimeMillis(), reading?.recordedAt))
            }
        }
    }
}
