package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The provider login, kept in the store under "server_url", "username" and "password"; its state
 * is the current login, or null once logged out.
 */
class AuthRepository(private val store: SecureStore) : SessionProvider {
    private val state = MutableStateFlow(read())

    private fun read(): RefreshKey? {
        val server = store.getString(KEY_SERVER) ?: return null
        return RefreshKey(server, store.getString(KEY_USERNAME) ?: return null, store.getString(KEY_PASSWORD) ?: return null)
    }

    override fun current(): RefreshKey? = read()

    fun authState(): Flow<RefreshKey?> = state.also { it.value = read() }

    fun login(key: RefreshKey) {
        store.putString(KEY_SERVER, key.baseUrl)
        store.putString(KEY_USERNAME, key.username)
        store.putString(KEY_PASSWORD, key.password)
        state.value = key
    }

    fun logout() {
        store.prefs.edit().remove(KEY_SERVER).remove(KEY_USERNAME).remove(KEY_PASSWORD).apply()
        state.value = null
    }

    companion object {
        const val KEY_SERVER = "server_url"
        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"
    }
}
