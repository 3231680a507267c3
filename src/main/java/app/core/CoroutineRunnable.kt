package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** RemoteConfigRepository.fetchAndStore's body (kind 0): stores the normalised base URL. */
class CoroutineRunnable(
    private val target: Any,
    private val value: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (target as RemoteConfigRepository).secureStore.putString(CONTROL_PLANE_URL_KEY, value)
    }
}
