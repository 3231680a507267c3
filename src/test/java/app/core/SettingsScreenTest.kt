/*
 * Composes SettingsScreen over a SettingsViewModel wired to a local provider server, a shared
 * SecureStore and a crash log. Each test finds nodes by test tag or visible text, clicks them, and
 * checks both the screen and the values the store holds. Every test calls start() before any
 * lookup, since it builds the model and the composition. stop() clears the model and shuts the
 * provider down. Waits idle the main looper in a loop with a ten-second limit so that queued work
 * can run.
 */
package app.core

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.Composer
import app.stubs.ProviderServer
import java.io.File
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The settings screen composed on the stand-in over the real SettingsViewModel and the provider stub. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = SecureStore(context)
    private val client = OkHttpClient()
    /**
     * Started at port 0; the login and the speed-test URL read the real port back through port().
     */
    private val provider = ProviderServer(Path.of("stubs/provider/provider.json"), 0).start()
    /**
     * The login happens while the test instance is built, before any test body or start().
     */
    private val auth = AuthRepository(store).apply { login(RefreshKey("http://127.0.0.1:${provider.port()}/", "demo", "demo-pass")) }
    private val crashLog = CrashLog(File(context.filesDir, "last_crash.txt"))
    private val homeRows = HomeLayoutRepository(store)
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private lateinit var model: SettingsViewModel
    private lateinit var screen: Composition
    private var loggedOut = 0

    @After
    fun stop() {
        model.clear()
        provider.stop()
    }

    private fun start() {
        val dispatchers = DispatcherProvider()
        val remote = RemoteConfigRepository(RemoteConfigClient(store.prefs, DirectExecutor.INSTANCE), store, dispatchers)
        val updateApi = Retrofit.Builder().baseUrl("http://127.0.0.1/").addConverterFactory(JsonCodec().json.asConverterFactory("application/json".toMediaType()))
            .build().create(UpdateApi::class.java)
        // now is 10 days and 1 second (10 × 86,400,000 ms + 1000 ms) before 1,893,456,000,000 ms.
        // The model is given this fixed clock, and the account row is expected to read "10 Days
        // Left".
        val now = 1_893_456_000_000L - 10 * 86_400_000L - 1000
        model = SettingsViewModel(auth, UserRepository(createContentApi(client), auth), SettingsStore(store), ImageCacheCleaner(File(context.cacheDir, "images")),
            SpeedTester(client, store, auth), SettingsStore(store), object : Marker {}, UpdateAnnouncer(UpdateChecker(UpdateDeps(store, remote, updateApi), 1),
                AppUpdater(context, client), CoroutineScope(Dispatchers.IO)), SupportContact(store), store, homeRows, LanguageStore(store), crashLog,
            DeviceIdentity(context, store), dispatchers, { now })
        // The lambda receives the composer as its first argument. The logout callback only counts
        // how many times it is called.
        screen = Composition.setContent { c: Any?, _: Any? ->
            SettingsScreenKt.SettingsScreen(model, ClipboardService(clipboard), { loggedOut++ }, c as Composer, 0)
        }
    }

    /** Idles the main looper until target (a test tag or a text) is on screen. */
    private fun await(target: String): LayoutNode {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns as soon as a node matches; otherwise it sleeps 10 ms and tries again.
            screen.find(target)?.let { return it }
            // On timeout the failure message carries the printed node tree.
            assertTrue("no $target in\n${screen.print()}", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /**
     * A settings row shows its current value in its second child, so the row's value is read from
     * there.
     */
    private fun valueOf(tag: String) = screen.find(tag)!!.children()[1].text

    @Test
    fun accountDecodeModeAndLanguage() {
        start()
        await("10 Days Left")
        assertNotNull(screen.find("demo"))
        assertEquals("Auto (per channel)", valueOf("settings_decode_mode"))
        // One click moves the decode mode from Auto to Hardware, both on screen and under the
        // store's decode_mode key.
        screen.click("settings_decode_mode")
        await("Hardware (GPU)")
        assertEquals("HARDWARE", store.getString("decode_mode"))
        screen.click("settings_language")
        // After the language click the section heading appears in Arabic, the English one is gone,
        // and the store holds ARABIC.
        await("معلومات الحساب")
        assertNull(screen.find("ACCOUNT INFO"))
        assertEquals("ARABIC", store.getString("language"))
    }

    @Test
    fun noticesSayWhatHappened() {
        start()
        await("10 Days Left")
        screen.click("settings_update_account")
        await("Account updated.")
        screen.click("settings_check_update")
        await("Could not check for updates right now")
        // Logging in again with a wrong password makes the next account update show the provider's
        // refusal.
        auth.login(RefreshKey("http://127.0.0.1:${provider.port()}/", "demo", "nope"))
        screen.click("settings_update_account")
        await("Failed: The provider refused the login")
    }

    @Test
    fun seekStepAndHomeRowChoosersStoreThePick() {
        start()
        screen.click("settings_seek_step")
        await("seek_step_SIXTY")
        screen.click("seek_step_SIXTY")
        await("Timeline now seeks 60 seconds per press")
        // Picking SIXTY relabels the row, closes the chooser (no TEN option remains) and stores
        // SIXTY.
        assertEquals("60 seconds", valueOf("settings_seek_step"))
        assertNull(screen.find("seek_step_TEN"))
        assertEquals("SIXTY", store.getString("seek_step"))
        screen.click("settings_home_row_3")
        await("home_row_option_CONTINUE_WATCHING")
        screen.click("home_row_option_CONTINUE_WATCHING")
        shadowOf(Looper.getMainLooper()).idle()
        // The third slot becomes CONTINUE_WATCHING, and the same slot may appear twice. The store
        // keeps the layout as a comma-joined list, and the repository's state matches it.
        assertEquals("CONTINUE_WATCHING,LATEST_MOVIES,CONTINUE_WATCHING", store.getString("home_layout"))
        assertEquals(HomeLayout(listOf(HomeSlot.CONTINUE_WATCHING, HomeSlot.LATEST_MOVIES, HomeSlot.CONTINUE_WATCHING)), homeRows.layoutState.value)
        assertEquals("Continue Watching", await("settings_home_row_3").children()[1].text)
        assertNull(screen.find("home_row_option_LATEST_MOVIES"))
    }

    @Test
    fun logoutAsksFirst() {
        start()
        await("demo")
        screen.click("settings_log_out")
        await("settings_logout_cancel")
        screen.click("settings_logout_cancel")
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling closes the confirmation and leaves the session logged in.
        assertNull(screen.find("Log out of this account?"))
        assertNotNull(auth.current())
        screen.click("settings_log_out")
        // Clicks the confirm button through the tag of the node that await found.
        screen.click(await("settings_logout_confirm").testTag())
        val end = System.currentTimeMillis() + 10_000
        // Idles until the logout callback has run or ten seconds have passed.
        while (loggedOut == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, loggedOut)
        assertNull(auth.current())
    }

    @Test
    fun crashReportShownAndCopied() {
        // Recorded before start(), so the crash is already in the log when the screen first loads.
        crashLog.record(IllegalStateException("boom"))
        start()
        assertTrue(await("settings_crash_text").text.contains("boom"))
        assertNotNull(screen.find("settings_crash_report"))
        screen.click("settings_copy_crash_report")
        // Copying puts the exception class and message into the first item of the system
        // clipboard.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("IllegalStateException: boom"))
        await("Crash report copied to clipboard")
    }

    @Test
    fun diagnosticsRowsAndSpeedVerdict() {
        // Points the speed test at the local provider stub.
        store.putString("speed_test_url", "http://127.0.0.1:${provider.port()}/player_api.php")
        start()
        screen.click("settings_speed_test")
        await("NETWORK DIAGNOSTICS")
        assertNotNull(screen.find("Internet ping"))
        // At least one diagnostics row shows a whole number of milliseconds.
        assertTrue(screen.print().contains(Regex("Text text=\"\\d+ ms\"")))
        // Three throughputs, each expecting its own verdict: 2.4 Mbps is too slow for HD, 6.0 is
        // enough for 1080p, and 16.0 is enough for 4K.
        for ((mbps, verdict) in listOf(2.4 to "Too slow for reliable HD — expect buffering", 6.0 to "Enough for Full HD (1080p)", 16.0 to "Enough for 4K")) {
            // Composes the results block alone with stats that differ only in throughput, so each
            // verdict is checked without running a measurement.
            val panel = Composition.setContent { c: Any?, _: Any? ->
                ComposeContentBlock(6, ConnectionStats(null, 12, mbps, null, 30, 1.0, null)).invoke(BoxScopeInstance, c, 0)
            }
            assertNotNull(panel.print(), panel.find(verdict))
            // Throughput is shown with one decimal, so 6.0 appears as "6.0 Mbps".
            assertNotNull(panel.find(String.format("%.1f Mbps", mbps)))
        }
    }
}
