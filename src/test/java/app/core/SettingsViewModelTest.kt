/*
 * Drives SettingsViewModel's actions by index through StateUpdateTask. The model is wired to three
 * local stub servers: a content provider, a control plane that serves a signed envelope, and an
 * update server that accepts device tv-1 with its secret. A shared SecureStore carries the login,
 * the control plane's public key and URL, and any values a test seeds before start(). Tests then
 * read both uiStateFlow and the store. await idles the main looper until a predicate on the UI
 * state holds, for at most ten seconds.
 */
package app.core

import android.os.Looper
import app.stubs.ControlPlaneServer
import app.stubs.ProviderServer
import app.stubs.UpdateServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Every settings action (StateUpdateTask cases 4-22) through SettingsViewModel on the stub servers. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = SecureStore(context)
    private val json = JsonCodec()
    private val client = OkHttpClient()
    private val provider = ProviderServer(Path.of("stubs/provider/provider.json"), 0).start()
    private val controlPlaneData = Path.of("stubs/app/stubs/controlplane")
    private val controlPlane = ControlPlaneServer(0, controlPlaneData.resolve("envelope.json"), controlPlaneData.resolve("signing-key.txt")).start()
    /**
     * Serves update data from the stub directory to the one device id and secret in the map; 850
     * and 851 store the same pair.
     */
    private val updates = UpdateServer(0, Path.of("stubs/app/stubs/update"), mapOf("tv-1" to "s3cret"), 30).start()
    private val auth = AuthRepository(store)
    private val crashLog = CrashLog(File(context.filesDir, "last_crash.txt"))
    private val key = RefreshKey("http://127.0.0.1:${provider.port()}/", "demo", "demo-pass")
    private lateinit var model: SettingsViewModel

    @Before
    fun login() {
        auth.login(key)
        // The public key and the verifier's settings are set before start(), so the envelope
        // fetched later can be verified.
        store.putString(SignatureVerifier.KEY_PUBLIC_KEY, Files.readString(controlPlaneData.resolve("public-key.txt")).trim())
        SignatureVerifier.settings = store
    }

    @After
    fun stop() {
        model.clear()
        provider.stop(); controlPlane.stop(); updates.stop()
    }

    private fun start() {
        val dispatchers = DispatcherProvider()
        // Written into the remote-config preferences before RemoteConfigClient is built over them,
        // so the repository finds the control plane's URL.
        store.prefs.edit().putString("remote_config.$CONTROL_PLANE_URL_KEY", "http://127.0.0.1:${controlPlane.port()}").commit()
        val remote = RemoteConfigRepository(RemoteConfigClient(store.prefs, DirectExecutor.INSTANCE), store, dispatchers)
        // Builds a Retrofit service over the shared Json codec for the given base URL.
        fun <T> api(type: Class<T>, base: String) = Retrofit.Builder().baseUrl(base)
            .addConverterFactory(json.json.asConverterFactory("application/json".toMediaType())).build().create(type)
        val config = AppConfigRepository(api(ConfigService::class.java, "http://127.0.0.1/"), remote, store, json, dispatchers)
        val checker = UpdateChecker(UpdateDeps(store, remote, api(UpdateApi::class.java, "http://127.0.0.1:${updates.port()}/")), 1)
        // The same fixed clock as the screen test: 10 days and 1 second before 1,893,456,000,000
        // ms.
        val now = 1_893_456_000_000L - 10 * 86_400_000L - 1000
        model = SettingsViewModel(auth, UserRepository(createContentApi(client), auth), SettingsStore(store), ImageCacheCleaner(File(context.cacheDir, "images")),
            SpeedTester(client, store, auth), SettingsStore(store, config), object : Marker {}, UpdateAnnouncer(checker, AppUpdater(context, client), CoroutineScope(Dispatchers.IO)),
            SupportContact(store), store, HomeLayoutRepository(store), LanguageStore(store), crashLog, DeviceIdentity(context, store), dispatchers, { now })
    }

    private fun state() = model.uiStateFlow.value as SettingsUiState

    /**
     * Invokes the model's action with the given index. The tests use 5 for decode mode, 6 for
     * language, 9, 10 and 11 for the logout ask, cancel and confirm, 14 for the update check, 18
     * for the server refetch, 19 for the speed test, and 21 and 22 to open and close the seek
     * chooser.
     */
    private fun act(index: Int) = StateUpdateTask(0, model, SettingsViewModel::class.java, "action", "action()V", 0, 0, index).invoke()

    private fun await(check: (SettingsUiState) -> Boolean): SettingsUiState {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check(state())) return state()
            assertTrue("timed out in ${state()}", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    @Test
    fun decodeModeCyclesAndIsStoredUnderThePlayersKey() {
        start()
        // A non-empty device serial marks the first load as finished; the starting decode mode is
        // AUTO.
        assertEquals(DecodeMode.AUTO, await { it.deviceSerial != "" }.decodeMode)
        // Each press moves to the next mode in the order HARDWARE, SOFTWARE, AUTO, and each is
        // stored by its enum name.
        for (mode in listOf(DecodeMode.HARDWARE, DecodeMode.SOFTWARE, DecodeMode.AUTO)) {
            act(5)
            assertEquals(mode, await { it.decodeMode == mode }.decodeMode)
            assertEquals(mode.name, store.getString("decode_mode"))
        }
    }

    @Test
    fun languageToggleSwitchesEveryScreensStrings() {
        start()
        act(6)
        assertEquals("ARABIC", store.getString("language"))
        // The language held in the state carries its own strings, so the refresh label switches
        // with it.
        assertEquals("تحديث", await { it.language == Language.ARABIC }.language.strings.refreshLabel())
        act(6)
        assertEquals("Refresh", await { it.language == Language.ENGLISH }.language.strings.refreshLabel())
    }

    @Test
    fun storedSeekStepAndHomeRowsShownAndTheChoosersOpenAndClose() {
        store.putString("seek_step", "THIRTY")
        store.putString("home_layout", "LATEST_SERIES")
        start()
        // Values seeded before start() are what the loaded state shows.
        val loaded = await { it.seekStep == SeekStep.THIRTY }
        assertEquals(listOf(HomeSlot.LATEST_SERIES), loaded.homeLayout)
        act(21)
        assertTrue(state().choosingSeekStep)
        act(22)
        assertFalse(state().choosingSeekStep)
    }

    @Test
    fun logoutAsksFirstThenClearsTheSession() {
        start()
        await { it.account != null }
        act(9)
        assertTrue(state().confirmingLogout)
        act(10)
        assertFalse(state().confirmingLogout)
        act(9)
        act(11)
        val out = await { it.loggedOut }
        assertNull(out.account)
        assertFalse(out.confirmingLogout)
        assertNull(auth.current())
        // Confirming logout clears the session and also removes the stored password.
        assertNull(store.getString("password"))
    }

    @Test
    fun lastCrashIsShown() {
        crashLog.record(IllegalStateException("boom"))
        start()
        assertTrue(await { it.lastCrash != null }.lastCrash!!.contains("boom"))
    }

    @Test
    fun speedTestMeasuresInternetAndProviderOnce() {
        store.putString("speed_test_url", "http://127.0.0.1:${provider.port()}/player_api.php")
        start()
        act(19)
        val stats = await { it.speedTest?.running == false }.speedTest!!.result!!
        assertNull(stats.failure)
        // A successful measurement has positive ping and jitter and no failure text.
        assertTrue(stats.ping!! > 0 && stats.jitter!! > 0)
        assertNotNull(stats.pingMs)
        assertNotNull(stats.jitterMs)
        val done = state().speedTest
        // A second request after the test has finished starts no job and leaves the same result
        // object in the state.
        act(19)
        assertNull(model.speedTestJob)
        assertSame(done, await { true }.speedTest)
    }

    @Test
    fun speedTestReportsAFailedMeasure() {
        store.putString("speed_test_url", "http://127.0.0.1:${provider.port()}/live/demo/wrong/101.ts")
        start()
        act(19)
        val stats = await { it.speedTest?.running == false }.speedTest!!.result!!
        // An HTTP error from the measured URL is reported as "HTTP " plus its status code, with
        // jitter still filled in.
        assertEquals("HTTP 401", stats.failure)
        assertNotNull(stats.jitterMs)
    }

    @Test
    fun refetchServerConfigFromTheControlPlane() {
        start()
        act(18)
        // While the refetch runs, the notice is ManageDataProgress and refetchingServer is true.
        assertSame(ManageDataProgress, state().notice)
        assertTrue(state().refetchingServer)
        val done = await { it.notice is SettingsEvent }
        assertEquals(SettingsEvent("server_updated"), done.notice)
        assertFalse(done.refetchingServer)
        // The stored config version after the refetch is 7.
        assertEquals(7L, store.getLong("app_config_version"))
        act(18)
        // A second refetch reports latest_server instead of server_updated.
        assertEquals(SettingsEvent("latest_server"), await { it.notice is SettingsEvent }.notice)
    }

    @Test
    fun updateCheckAnnouncementDownloadAndCancel() {
        store.putString("device_id", "tv-1")
        store.putString("device_api_secret", "s3cret")
        start()
        act(14)
        // During the update check the notice is RestartProgress.
        assertSame(RestartProgress, state().notice)
        val offered = await { it.pendingUpdate != null && !it.checkingUpdate }
        assertEquals("1.1.0", offered.pendingUpdate!!.update.version)
        assertFalse(offered.checkingUpdate)
        // Hides the announcement; the pending update stays but is marked not shown.
        act(16)
        assertFalse(await { !it.pendingUpdate!!.shown }.pendingUpdate!!.shown)
        act(15)
        act(8)
        // After the download is installed, the pending update is marked shown again.
        assertTrue(await { it.updateDownload?.progress == UpdateProgress.Installed }.pendingUpdate!!.shown)
        // Dismissing clears the pending update at once; the download state clears afterwards.
        act(17)
        assertNull(state().pendingUpdate)
        assertNull(await { it.updateDownload == null }.pendingUpdate)
        act(14)
        // A fresh check offers the update again, shown.
        assertTrue(await { it.pendingUpdate != null && !it.checkingUpdate }.pendingUpdate!!.shown)
    }
}
