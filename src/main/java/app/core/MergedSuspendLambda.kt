package app.core

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The settings key of the control-plane base URL, in remote config and in the store. */
const val CONTROL_PLANE_URL_KEY = "control_plane_url"

/**
 * RemoteConfigRepository.refresh's body (kind 11): fetch and activate remote config, then its
 * control-plane base URL, else the one last stored.
 */
class MergedSuspendLambda(
    private val kind: Int,
    private val target: Any,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val repository = target as RemoteConfigRepository
        runCatching { AppConfigLoader(false, repository.remoteConfig, 1)(scope) }
            .onFailure { Log.w("TvRemoteConfig", "remote config fetch failed (${it.javaClass.simpleName})") }
        return PathNormalizer.baseUrl(repository.remoteConfig.getString(CONTROL_PLANE_URL_KEY))
            ?: repository.secureStore.getString(CONTROL_PLANE_URL_KEY)
    }
}
