package app.core

import kotlinx.coroutines.CoroutineScope

// Stands in for Compose foundation's press gesture pieces (onPress, waitForUpOrCancellation, the press scope's release/cancel).

/** Compose's Offset: x and y floats packed in one long (see [Offsets]). */
data class Position(val packed: Long)

/** The onPress handler: run in the press scope (a [FocusOwner] state) with the press position. */
typealias RefreshCallback = suspend FocusOwner.(Position) -> Unit

/** Where a press ends: awaitOutcome gives the up position, or null when the press is cancelled. */
interface Source {
    suspend fun awaitOutcome(): Position?
}

/** The launched onPress body: the handler runs in the press scope with the down position. */
@Suppress("UNCHECKED_CAST")
fun refreshAction(scope: FocusOwner, position: Position, onPress: RefreshCallback, kind: Int): Function2<Any?, Any?, Any?> {
    val body: suspend CoroutineScope.() -> Unit = { scope.onPress(position) }
    return body as Function2<Any?, Any?, Any?>
}

/** The launched release (an up position) or cancel (null) body: the press scope's state takes the outcome. */
@Suppress("UNCHECKED_CAST")
fun refreshResult(scope: FocusOwner, outcome: Position?, onPress: RefreshCallback): Function2<Any?, Any?, Any?> {
    val body: suspend CoroutineScope.() -> Unit = { scope.setValue(outcome) }
    return body as Function2<Any?, Any?, Any?>
}
