package app.core

/** The seek step of the player's timeline, in seconds per key press. */
enum class SeekStep(val seconds: Int) {
    TEN(10), THIRTY(30), SIXTY(60);

    companion object {
        @JvmField val DEFAULT = TEN
    }
}

/** The UI language (also AppLanguage, PlayerOption) and the text table every screen shows for it. */
enum class Language(val strings: LocaleStrings) {
    ENGLISH(LocaleStrings.ENGLISH), ARABIC(LocaleStrings.ARABIC);

    companion object {
        @JvmField val DEFAULT = ENGLISH
    }
}

/** The provider account shown in the settings. */
data class Account(val username: String?, val status: String?, val expDate: Long?, val isTrial: Boolean, val activeConnections: Int?, val maxConnections: Int?)

/** What the settings screen shows in its notice slot. */
open class Notice

/** The prompt notice. */
object PromptStatus : Notice()

/** "Checking for an update" notice. */
object RestartProgress : Notice()

/** "Refetching the server config" notice. */
object ManageDataProgress : Notice()

/**
 * The outcome of one settings action: [action] names it (the screen shows its message), [error]
 * is the reason it failed, null when it succeeded.
 */
data class SettingsEvent(val action: String, val error: String? = null) : Notice()

/** The speed test: running while it measures, [result] filled in as it goes. */
data class SpeedTest(@JvmField val running: Boolean, @JvmField val result: ConnectionStats?)

/**
 * The network diagnostics figures: internet ping (pingMs) and speed in Mbps (ping), provider ping
 * (jitterMs) and speed in Mbps (jitter); the texts override the numbers when set; failure when a
 * measure failed.
 */
data class ConnectionStats(
    @JvmField val pingText: String?,
    @JvmField val pingMs: Number?,
    @JvmField val ping: Double?,
    @JvmField val jitterText: String?,
    @JvmField val jitterMs: Number?,
    @JvmField val jitter: Double?,
    @JvmField val failure: Any?,
)

/** An update the update server offers; [shown] while its announcement is up. */
data class PendingUpdate(val update: UpdateStatus.Available, val shown: Boolean)

/** Where the download of the pending update stands. */
data class UpdateDownload(val progress: UpdateProgress)

/** The support contact shown in the support panel. */
data class Support(@JvmField val title: String?, @JvmField val phone: String?)

/** The default home rows (HomeLayout.DEFAULT_SLOTS). */
object ListDefaults {
    @JvmField val DEFAULT: List<*> = HomeLayout.DEFAULT_SLOTS
}

/** A screen that refreshes its content (StateUpdateTask case 0). */
fun interface ScreenController {
    fun refresh()
}

/** A running session that stops, resets and restarts (StateUpdateTask cases 2 and 3). */
interface SessionController {
    fun stop()
    fun reset()
    fun restart()
}

/** A timer that can be cancelled (StateUpdateTask's default case). */
fun interface TimerController {
    fun cancel()
}
