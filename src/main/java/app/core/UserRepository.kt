package app.core

/** The logged-in user's account, read from the provider's user info. */
class UserRepository(private val api: ContentApi, @JvmField val auth: AuthRepository) {
    /** The account of the current login; fails when logged out or when the provider refuses it. */
    suspend fun fetchAccount(): Account {
        val key = auth.current() ?: throw IllegalStateException("Not logged in")
        val info = api.getUserInfo("${key.baseUrl.trimEnd('/')}/player_api.php", key.username, key.password)
        if (info.auth == 0) throw IllegalStateException("The provider refused the login")
        return Account(info.username, info.status, info.expDate, info.isTrial, info.activeConnections, info.maxConnections)
    }

    fun logout() = auth.logout()
}
