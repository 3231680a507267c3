package app.core

import kotlin.coroutines.coroutineContext

/**
 * Scrolls [layout] towards [requestedIndex], then waits up to five frames for [scrollBy] to report success.
 *
 * @param requestedIndex index of the item to bring into view
 */
class LazyListScrollContinuation(
    private val requestedIndex: Int?,
    private val layout: ScrollableList,
    private val scrollBy: ModifierSource,
) {

    /**
     * Returns at once, without scrolling or waiting, when requestedIndex is null.
     */
    suspend fun invoke(scope: ActionScope) {
        val idx = requestedIndex ?: return
        val info = layout.layoutInfo()
        val visibles = info.items
        if (visibles.isEmpty()) {
            // no visible items: scroll straight to the target
            ScrollableList.scrollToItem(layout, idx)
        } else {
            val visible = visibles.firstOrNull { it.index == idx }
            if (visible == null && idx < visibles.first().index) {
                ScrollableList.scrollToItem(layout, idx)
            } else if (visible == null && idx > visibles.last().index) {
                // scroll so the target ends up at the position of the last visible item
                val needed = idx - visibles.size + 1
                // With 5 visible items and idx 20, needed is 16. A negative result is clamped to
                // 0.
                ScrollableList.scrollToItem(layout, if (needed >= 0) needed else 0)
            } else if (visible != null && visible.offset < info.viewportStartOffset) {
                // item starts before the viewport: scroll back by the pixel delta
                val delta = visible.offset - info.viewportStartOffset
                // delta is negative here, e.g. offset -30 with start 0 scrolls by -30.
                ScrollUtil.scrollBy(layout, delta)
            } else if (visible != null) {
                // item ends after the viewport: scroll forward by the pixel delta
                val itemBottom = visible.offset + visible.size
                val viewportEnd = info.viewportEndOffset
                // E.g. offset 900, size 200 and end 1000 scroll by 100. An item already inside the
                // viewport needs no scroll.
                if (itemBottom > viewportEnd) {
                    val delta = itemBottom - viewportEnd
                    ScrollUtil.scrollBy(layout, delta)
                }
            }
        }

        // runCatching turns any failure of request into false. After five frames the method
        // returns either way.
        repeat(5) {
            frameClockOf(coroutineContext).awaitFrame(FrameCallback(25))
            val ready = runCatching { ModifierSource.request(scrollBy) }.getOrDefault(false)
            if (ready) return
        }
    }

}
