package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.io.File
import kotlinx.coroutines.flow.Flow

/** The UI language, stored under "language" and kept as a state every screen follows. */
class LanguageStore(@JvmField val prefs: SecureStore) {
    @JvmField val languageState: LiveDataHolder =
        MutableStateHolder(Language.entries.firstOrNull { it.name == prefs.getString("language") } ?: Language.DEFAULT)
    @JvmField val languageFlow: Flow<Any?> = languageState
}

/**
 * A group of stored settings on the app's store: the device settings (the seek step under
 * "seek_step") or the network settings, which also carry the server config to refetch.
 */
class SettingsStore @JvmOverloads constructor(@JvmField val store: SecureStore, @JvmField val config: AppConfigRepository? = null) {
    fun seekStep(): SeekStep = SeekStep.entries.firstOrNull { it.name == store.getString("seek_step") } ?: SeekStep.DEFAULT
}

/** The last crash: the uncaught-exception handler writes its stack trace to [file]. */
class CrashLog(@JvmField val file: File) {
    fun install() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            record(error)
            previous?.uncaughtException(thread, error)
        }
    }

    fun record(error: Throwable) = file.writeText(error.stackTraceToString())

    fun read(): String? = if (file.exists()) file.readText() else null
}

/** The device's serial and number from Android, and the device key the update server knows it by. */
class DeviceIdentity(private val context: Context, private val store: SecureStore) {
    @Suppress("DEPRECATION")
    val serial: String get() = Build.SERIAL

    @get:SuppressLint("HardwareIds")
    val number: String get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    val key: String get() = store.getString("device_id") ?: ""
}

/** The support contact, from the store's "support_title" and "support_phone" (blank when not set: the panel hides blank lines). */
class SupportContact(private val store: SecureStore) {
    fun support() = Support(store.getString("support_title") ?: "", store.getString("support_phone") ?: "")
}

/** Clears the image loader's disk cache directory. */
class ImageCacheCleaner(private val dir: File) {
    fun clear() = dir.deleteRecursively()
}
