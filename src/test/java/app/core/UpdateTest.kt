/*
 * Runs the self-update flow against a local update server whose port is read back with port(),
 * serving releases from a data folder and accepting only device tv-1 with secret s3cret, up to a
 * set number of checks per minute. checker joins a Retrofit UpdateApi at that port with a
 * control-plane repository into an UpdateChecker for a given installed version code, register
 * stores the credentials the checker reads, and available unwraps a successful check that offers
 * an update. Each test calls start first, since stop runs after every test and needs the server.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import app.stubs.UpdateServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The self-update check and download (J13) against the update-server stub. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val data = Path.of("stubs/app/stubs/update")
    private val context = RuntimeEnvironment.getApplication()
    private val store = SecureStore(context)
    private lateinit var server: UpdateServer

    @After
    fun stop() {
        server.stop()
    }

    private fun start(dataDir: Path = data, checksPerMinute: Int = 30) {
        server = UpdateServer(0, dataDir, mapOf("tv-1" to "s3cret"), checksPerMinute).start()
        store.putString(CONTROL_PLANE_URL_KEY, "http://127.0.0.1:9")
    }

    private fun checker(versionCode: Long): UpdateChecker {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/")
            .addConverterFactory(JsonCodec().json.asConverterFactory("application/json".toMediaType()))
            .build().create(UpdateApi::class.java)
        val controlPlane = RemoteConfigRepository(RemoteConfigClient(store.prefs, DirectExecutor.INSTANCE), store, DispatcherProvider())
        return UpdateChecker(UpdateDeps(store, controlPlane, api), versionCode)
    }

    private fun register(secret: String) {
        store.putString("device_id", "tv-1")
        store.putString("device_api_secret", secret)
    }

    private suspend fun available(): UpdateStatus.Available =
        (checker(1).check() as SyncResult.Ok).value as UpdateStatus.Available

    @Test
    fun checkAnswersByRegistrationAndVersion() = runBlocking {
        start()
        // Both with no stored credentials and with a wrong secret, the check must report
        // NotRegistered rather than a network or server error.
        assertEquals(SyncResult.Error(SyncError.NotRegistered), checker(1).check())
        register("wrong")
        assertEquals(SyncResult.Error(SyncError.NotRegistered), checker(1).check())
        register("s3cret")
        // Installed version 2 is up to date with release 1.1.0, while version 1 gets the offer,
        // with the APK URL under /apk/ and its SHA-256 as lowercase hex from "%02x" per byte.
        assertEquals(SyncResult.Ok(UpdateStatus.UpToDate("1.1.0")), checker(2).check())
        val apk = Files.readAllBytes(data.resolve("app-2.apk"))
        val sha256 = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        assertEquals(
            UpdateStatus.Available("1.1.0", "Faster channel switching", "http://127.0.0.1:${server.port()}/apk/app-2.apk", sha256),
            available(),
        )
    }

    @Test
    fun releaseWithoutItsApkIsInvalidAndChecksPastTheLimitAreRateLimited() = runBlocking {
        val dir = Files.createTempDirectory("releases")
        // A ready release whose app-3.apk is absent from the folder must make the response
        // invalid.
        Files.writeString(dir.resolve("releases.json"), """{"releases":[{"versionCode":3,"versionName":"1.2.0","notes":"","apk":"app-3.apk","ready":true}]}""")
        start(dir, checksPerMinute = 1)
        register("s3cret")
        assertEquals(SyncResult.Error(SyncError.InvalidResponse(null)), checker(1).check())
        // With one check a minute allowed, the second check within the same minute must be
        // RateLimited.
        assertEquals(SyncResult.Error(SyncError.RateLimited), checker(1).check())
    }

    @Test
    fun downloadInstallsOnlyAMatchingApkAndOnlyOnline() = runBlocking {
        start()
        register("s3cret")
        val update = available()
        var requestThread: Thread? = null
        val updater = AppUpdater(context, OkHttpClient.Builder().addInterceptor { requestThread = Thread.currentThread(); it.proceed(it.request()) }.build())
        val installer = context.packageManager.packageInstaller

        // With a digest that is not the APK's, the flow must end in Failed, leave no cached
        // update-1.1.0.apk and open no install session.
        val damaged = UpdateDownloader(updater, update.version, update.url, "00".repeat(32)).download().toList()
        assertTrue(damaged.last() is UpdateProgress.Failed)
        assertFalse(File(context.cacheDir, "updates/update-1.1.0.apk").exists())
        assertTrue(installer.allSessions.isEmpty())

        val steps = UpdateDownloader(updater, update).download().toList()
        // The step just before Installed must be Downloading(100), and exactly one install session
        // is created.
        assertEquals(UpdateProgress.Downloading(100), steps[steps.size - 2])
        assertEquals(UpdateProgress.Installed, steps.last())
        assertEquals(1, installer.allSessions.size)
        // The download runs off the collector's thread, here the main one, where a device refuses network calls.
        assertFalse(requestThread == Looper.getMainLooper().thread)

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the download must emit Offline and nothing else.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(listOf(UpdateProgress.Offline), UpdateDownloader(updater, update).download().toList())
    }
}
