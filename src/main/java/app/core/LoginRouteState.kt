package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The login screen's state (J2): server URL, username and password, the message shown, and the
 * check of a login against the provider's user info; a good login becomes the session.
 */
class LoginRouteState(
    private val api: ContentApi,
    private val session: SessionStore,
    private val scope: CoroutineScope,
    private val strings: () -> StringSource,
    serverUrl: String,
) {
    @JvmField val serverUrl = SnapshotMutableState(serverUrl)
    @JvmField val username = SnapshotMutableState("")
    @JvmField val password = SnapshotMutableState("")
    @JvmField val message = SnapshotMutableState(null)

    /** Checks the fields; on a good login saves the session and calls [onLoggedIn]. */
    fun submit(onLoggedIn: () -> Unit) {
        val login = RefreshKey((serverUrl.value as String).trim(), (username.value as String).trim(), password.value as String)
        if (login.baseUrl.isEmpty() || login.username.isEmpty() || login.password.isEmpty()) {
            message.setValue(strings().enterCredentialsMessage())
            return
        }
        scope.launch {
            val info = try {
                api.getUserInfo("${login.baseUrl.trimEnd('/')}/player_api.php", login.username, login.password)
            } catch (e: Exception) {
                message.setValue(strings().cannotReachServiceMessage())
                return@launch
            }
            if (info.auth == 0) {
                message.setValue(strings().wrongCredentialsMessage())
                return@launch
            }
            message.setValue(null)
            session.save(login, info)
            onLoggedIn()
        }
    }
}
