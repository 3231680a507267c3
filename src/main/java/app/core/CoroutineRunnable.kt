package app.core

import kotlin.coroutines.Continuation

/**
 * RemoteConfigRepository.fetchAndStore's body (kind 0): stores the normalised base URL; kind 10
 * shows each home layout on the settings screen.
 */
class CoroutineRunnable(
    private val target: Any,
    private val value: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(kind: Int, target: Any, completion: Continuation<*>?) : this(target, null, completion, kind)

    override suspend fun invoke(scope: Any?) {
        if (kind == 10) {
            (target as SettingsViewModel).edit { with(homeLayout = (scope as HomeLayout).slots) }
            return
        }
        (target as RemoteConfigRepository).secureStore.putString(CONTROL_PLANE_URL_KEY, value)
    }
}
