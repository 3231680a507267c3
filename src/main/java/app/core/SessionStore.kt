package app.core

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The session: the login the login screen accepted (kept by [AuthRepository]) and its account's
 * expiry, kept in the [SecureStore] under "exp_date" (Unix seconds).
 */
class SessionStore(private val store: SecureStore, private val time: TimeProvider, private val auth: AuthRepository = AuthRepository(store)) : SessionProvider {
    override fun current(): RefreshKey? = auth.current()

    fun save(login: RefreshKey, info: UserInfoDto) {
        auth.login(login)
        info.expDate?.let { store.putLong("exp_date", it) } ?: store.prefs.edit().remove("exp_date").apply()
    }

    /** Whole days until the account expires (0 on its last day, negative after), null without an expiry. */
    fun daysLeft(): Int? = store.getLong("exp_date")?.let { Math.floorDiv(it * 1000 - time.currentTimeMillis(), 86_400_000L).toInt() }
}

/**
 * Catalogue sync (J3): syncs each catalogue type that needs a refresh, or all of them when forced;
 * a failure (no network, refused login) ends the run and is logged, the stale types stay stale.
 */
class CatalogueSync(private val repository: CatalogueRepository, private val session: SessionStore, private val scope: CoroutineScope) {
    fun start(force: Boolean): Job = scope.launch {
        val key = session.current() ?: return@launch
        try {
            for (type in CatalogueType.entries) {
                if (force || repository.needsRefresh(type)) repository.syncCatalogueType(type, key)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("CatalogueSync", "Catalogue sync failed", e)
        }
    }
}
