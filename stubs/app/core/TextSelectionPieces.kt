// Stands in for the Compose scroll and text-selection pieces AppConfigLoader kinds 2 and 3 call.
package app.core

/** A scroll position (Compose ScrollState). */
class ScrollPosition {
    var value: Int = 0
}

/** Holds the scroll position a scroll-to acts on. */
class ScrollController(val state: ScrollPosition)

suspend fun scrollTo(state: ScrollPosition, value: Int) {
    state.value = value
}

/** A text field's text and selection, the selection packed as start shl 32 or end (TextFieldValue). */
class SelectionValue(val text: String, val selection: Long)

/** Where copied text goes (ClipboardManager). */
fun interface ClipboardSink {
    fun setContent(content: String)
}

enum class HandleState { None, Selection, Cursor }

/** A text field's selection manager (TextFieldSelectionManager). */
class SelectionController(
    var value: SelectionValue,
    val clipboard: ClipboardSink?,
    val onValueChange: (SelectionValue) -> Unit,
) {
    var handle: HandleState = HandleState.None
        private set

    fun setHandleState(state: HandleState) {
        handle = state
    }

    companion object {
        fun createValue(text: String, selection: Long) = SelectionValue(text, selection)
    }
}

fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

fun selectionStart(range: Long): Int = (range shr 32).toInt()

fun selectionEnd(range: Long): Int = range.toInt()

fun isCollapsed(range: Long): Boolean = selectionStart(range) == selectionEnd(range)

fun selectedText(value: SelectionValue): String {
    val start = selectionStart(value.selection)
    val end = selectionEnd(value.selection)
    return value.text.substring(minOf(start, end), maxOf(start, end))
}

fun toClipContent(text: String): String = text
