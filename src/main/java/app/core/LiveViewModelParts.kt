package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The pieces of LiveViewModel: its items, the login it is gated by and its state.

/** The live channels LiveViewModel lists. */
fun interface LiveDataSource {
    fun observe(): Flow<List<LiveChannel>>
}

/** LiveViewModel's state: its [items], shown only with a [session]. */
class LiveUiState(@JvmField val items: List<LiveChannel>, @JvmField val session: Any?)

/** The auth state as LiveViewModel combines it (kind 0): the current login. */
class AuthStateTransform(private val kind: Int, source: Flow<RefreshKey?>, model: LiveViewModel) : Flow<Any?> by source.map({ it })

/** LiveViewModel's combine step (kind 3): the items, emptied while nobody is logged in. */
class CombineStep(private val arity: Int, completion: Continuation<*>?, private val kind: Int) :
    Function3<List<LiveChannel>, Any?, Continuation<LiveUiState>, Any?> {
    override fun invoke(items: List<LiveChannel>, session: Any?, continuation: Continuation<LiveUiState>): Any? =
        LiveUiState(if (session != null) items else emptyList(), session)
}
