/*
 * Renders the Live TV screen over a real view model. Its database is filled by syncing live
 * categories and streams from a local provider stub server. Tests drive the screen with key events
 * and read back rendered text, tags and focus. The main looper is idled after each key, and slower
 * work such as loading a group's channels is awaited with idleUntil. Setup returns only once both
 * groups are shown, the first group's channels are listed and some node holds focus, so every test
 * starts from that state.
 */
package app.core

import android.os.Looper
import android.view.KeyEvent
import app.stubs.ProviderServer
import com.blue4k.tv.core.database.AppDatabase_Impl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** The Live TV screen on the toolkit stand-in, over the real view model and a cache synced from the provider stub. */
@RunWith(RobolectricTestRunner::class)
class LiveTvScreenTest {
    private lateinit var provider: ProviderServer
    private lateinit var server: String
    private lateinit var cache: CategoryCache
    private lateinit var player: MediaPlayerController
    private lateinit var vm: LiveTvViewModel
    private lateinit var ui: Composition
    private var backs = 0

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The stub starts on port 0, and the port it actually uses is read back to build the
        // server address.
        provider = ProviderServer(Paths.get("stubs/provider/provider.json"), 0).start()
        server = "http://127.0.0.1:${provider.port()}"
        val store = SecureStore(app)
        store.putString(AuthRepository.KEY_SERVER, server)
        store.putString(AuthRepository.KEY_USERNAME, "demo")
        store.putString(AuthRepository.KEY_PASSWORD, "demo-pass")
        val db = AppDatabase_Impl(app, null)
        // The repository and the cache share this counter as their clock, so successive reads see
        // 1000, 1001 and so on.
        var now = 1_000L
        val catalogue = CatalogueRepository(db, createContentApi(OkHttpClient()), AuthRepository(store), { now++ }, DispatcherProvider())
        // Only the two live catalogue types are synced, before any view model exists.
        runBlocking { for (type in listOf(CatalogueType.LIVE_CATEGORIES, CatalogueType.LIVE_STREAMS)) catalogue.syncCatalogueType(type, AuthRepository(store).current()!!) }
        cache = CategoryCache(db, { "demo@$server" }, { now++ })
        player = MediaPlayerController(app, store, NetworkMonitor(app))
        vm = LiveTvViewModel(catalogue, catalogue, cache, player, cache, store, AuthRepository(store), UrlBuilder(), catalogue, SavedStateStore())
        ui = Composition.setContent { c: Any?, _: Any? -> LiveTvScreen(Action { backs++ }, null, vm, c as ComposerImpl, 0) }
        idleUntil { texts("live_groups") == listOf("News", "Sports") && ui.find("News One") != null && ui.focused() != null }
    }

    @After
    fun tearDown() {
        vm.clear()
        player.stop()
        provider.stop()
    }

    /**
     * Checks first, then sleeps 5 ms and advances the looper 50 ms, for up to 400 rounds (20 s of
     * looper time). On timeout the printed tree becomes the failure message.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(ui.print(), done())
    }

    /**
     * Gives null when no node carries the tag, for example while the groups are hidden.
     */
    private fun texts(tag: String) = ui.find(tag)?.children()?.map { it.text }

    private fun channels() = ui.find("live_channel_list")!!.children().map { it.text }

    /**
     * The looper is idled after every key so that each press is handled before the next one is
     * sent.
     */
    private fun keys(vararg codes: Int) = codes.forEach { ui.key(null, it); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theDpadMovesToAnotherGroupAndOkShowsItsChannels() {
        assertEquals("News", ui.focused().text)
        assertEquals(listOf("News One", "News Two"), channels())
        // Down moves focus to Sports and center selects it. The channel list changes
        // asynchronously, so it is awaited.
        keys(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("Sports", ui.focused().text)
        idleUntil { channels() == listOf("Sports One") }
    }

    @Test
    fun typedCharactersFilterTheChannelsAndBackClearsTheFilter() {
        keys(KeyEvent.KEYCODE_T, KeyEvent.KEYCODE_W)
        assertEquals("tw", ui.find("live_search").text)
        // The filter tw matches only News Two, and the search label then adds the match count in
        // parentheses.
        idleUntil { channels() == listOf("News Two") && ui.find("live_search").text == "tw (1)" }
        keys(KeyEvent.KEYCODE_X)
        idleUntil { ui.find("live_search_empty")?.text == "No channels found" }
        // The first back only clears the filter without calling the screen's back action. The
        // second back calls it.
        keys(KeyEvent.KEYCODE_BACK)
        idleUntil { channels() == listOf("News One", "News Two") }
        assertEquals(0, backs)
        keys(KeyEvent.KEYCODE_BACK)
        assertEquals(1, backs)
    }

    @Test
    fun okOnAChannelPlaysItUnderTheHiddenOverlayAndAKeyBringsItBack() {
        // Right enters the channel list, down reaches the second channel and center plays it. The
        // player URL carries the live path, the stored user and password and channel id 102.
        keys(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        idleUntil { (player.eventScope.value as? PlayingState)?.spec?.url == "$server/live/demo/demo-pass/102.ts" }
        // While playing, the group list is gone and focus sits on the player node.
        assertNull(ui.find("live_groups"))
        assertEquals("live_player", ui.focused().testTag())
        // Center on the player brings the overlay back, with focus returned to the News group.
        keys(KeyEvent.KEYCODE_DPAD_CENTER)
        idleUntil { texts("live_groups") == listOf("News", "Sports") && ui.focused()?.text == "News" }
    }
}
