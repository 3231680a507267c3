package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.ConnectivityManager
import java.io.File
import okhttp3.OkHttpClient

/** Connectivity, the HTTP client, and the hand-off of a downloaded APK to Android's package installer. */
class AppUpdater(val context: Context, val client: OkHttpClient) {
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Writes the APK into an installer session and commits it; the result comes back as [ACTION_INSTALL_RESULT]. */
    fun install(file: File): Boolean {
        val installer = context.packageManager.packageInstaller
        val sessionId = installer.createSession(
            PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL),
        )
        installer.openSession(sessionId).use { session ->
            session.openWrite(file.name, 0, file.length()).use { out -> file.inputStream().use { it.copyTo(out) } }
            val result = PendingIntent.getBroadcast(
                context,
                sessionId,
                Intent(ACTION_INSTALL_RESULT).setPackage(context.packageName),
                PendingIntent.FLAG_MUTABLE,
            )
            session.commit(result.intentSender)
        }
        return true
    }

    companion object {
        const val ACTION_INSTALL_RESULT = "com.blue4k.tv.UPDATE_INSTALL_RESULT"
    }
}
