/*
 * Exercises the Live TV view model against a database synced with every catalogue type from the
 * local provider stub, using the real player controller and a saved-state store. Tests build
 * models through model(), which records each one so tearDown can clear it. They wait on uiState
 * with state(), which polls while advancing the main looper. The counter in now serves as the
 * clock for both the repository and the cache.
 */
package app.core

import android.os.Looper
import app.stubs.ProviderServer
import com.blue4k.tv.core.database.AppDatabase_Impl
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The Live TV view model over a cache synced from the provider stub, with the real player controller. */
@RunWith(RobolectricTestRunner::class)
class LiveTvViewModelTest {
    private lateinit var provider: ProviderServer
    private lateinit var server: String
    private lateinit var store: SecureStore
    private lateinit var catalogue: CatalogueRepository
    private lateinit var cache: CategoryCache
    private lateinit var player: MediaPlayerController
    private val models = ArrayList<LiveTvViewModel>()
    private var now = 1_000L

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        provider = ProviderServer(Paths.get("stubs/provider/provider.json"), 0).start()
        server = "http://127.0.0.1:${provider.port()}"
        store = SecureStore(app)
        store.putString(AuthRepository.KEY_SERVER, server)
        store.putString(AuthRepository.KEY_USERNAME, "demo")
        store.putString(AuthRepository.KEY_PASSWORD, "demo-pass")
        val db = AppDatabase_Impl(app, null)
        catalogue = CatalogueRepository(db, createContentApi(OkHttpClient()), AuthRepository(store), { now++ }, DispatcherProvider())
        runBlocking { for (type in CatalogueType.entries) catalogue.syncCatalogueType(type, AuthRepository(store).current()!!) }
        cache = CategoryCache(db, { "demo@$server" }, { now++ })
        player = MediaPlayerController(app, store, NetworkMonitor(app))
    }

    @After
    fun tearDown() {
        models.forEach { it.clear() }
        player.stop()
        provider.stop()
    }

    private fun model(saved: SavedStateStore = SavedStateStore()) =
        LiveTvViewModel(catalogue, catalogue, cache, player, cache, store, AuthRepository(store), UrlBuilder(), catalogue, saved).also { models += it }

    /**
     * Returns as soon as done holds for a fresh read. Otherwise it sleeps 5 ms and advances the
     * looper 50 ms, for up to 400 rounds, then returns the last read anyway, leaving the caller's
     * assertion to fail.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(400) {
            if (done(read())) return read()
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return read()
    }

    private fun state(vm: LiveTvViewModel, done: (UiState) -> Boolean) = await({ vm.uiState.value as UiState }, done)

    /**
     * Copies the current state with the given reorder mode. A non-null filter opens search with
     * that text, and a null filter closes search with empty text. The trailing integer differs
     * between the two cases.
     */
    private fun LiveTvViewModel.edit(filterText: String?, reorderMode: Boolean) = state.updateState(null, UiState.copy(
        state.value as UiState, null, null, null, 0, 0, false, false, null, null, null, reorderMode, null, true, filterText != null, filterText ?: "", null,
        if (filterText == null) 0xFBFF else 0x8FFF,
    ))

    private fun names(s: UiState) = s.channels.map { (it as LiveChannel).name }

    @Test
    fun groupsLoadThenTheSelectionAndFocusSurviveRecreation() {
        val saved = SavedStateStore()
        val first = state(model(saved)) { !it.loading && it.channels.isNotEmpty() }
        assertEquals(listOf("1", "2"), first.groups.map { (it as GroupEntry).groupId })
        assertEquals("1", first.selectedGroupId)
        assertEquals(listOf("News One", "News Two"), names(first))

        // Index 1 is the second group, whose id is 2 and whose only channel is Sports One.
        models[0].onGroupClicked(1)
        state(models[0]) { !it.loading && names(it) == listOf("Sports One") }
        // A recreated screen reads the selection back from the same saved state.
        val again = state(model(saved)) { !it.loading && it.channels.isNotEmpty() }
        assertEquals("2", again.selectedGroupId)
        assertEquals(1, again.focusedGroup)
        assertEquals(listOf("Sports One"), names(again))
    }

    @Test
    fun aLaterGroupChoiceWinsOverAnEarlierOne() {
        val vm = model()
        state(vm) { !it.loading && it.channels.isNotEmpty() }
        vm.onGroupClicked(1)
        vm.onGroupClicked(0)
        // The later click on index 0 decides the result: group 1 is selected and focused.
        val s = state(vm) { !it.loading && it.selectedGroupId == "1" }
        // The extra 200 ms gives any late load for group 2 time to land, and the channels must
        // still be those of group 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("News One", "News Two"), names(vm.uiState.value as UiState))
        assertEquals(0, s.focusedGroup)
    }

    @Test
    fun theTypedFilterNarrowsTheChannelsAndClearingItReloadsThem() {
        val vm = model()
        state(vm) { !it.loading && it.channels.isNotEmpty() }
        vm.edit("two", false)
        // Reloading group 1 with the filter set keeps only the channel whose name matches two.
        vm.loadGroup("1")
        assertEquals(listOf("News Two"), names(state(vm) { it.channels.size == 1 }))
        // Restoring the focused channel clears the filter text and closes search, and both
        // channels of group 1 come back.
        vm.restoreFocusedChannel()
        val cleared = state(vm) { !it.loading && it.channels.size == 2 }
        assertEquals("", cleared.filterText)
        assertFalse(cleared.searchOpen)
    }

    @Test
    fun aGroupMovedInReorderModeIsSavedAndReadBack() {
        val vm = model()
        state(vm) { !it.loading && it.channels.isNotEmpty() }
        vm.edit(null, true)
        // In reorder mode the click marks group 2 as the moving group.
        vm.onGroupClicked(1)
        assertEquals("2", (vm.uiState.value as UiState).movingGroupId)
        // Already first after the move: a further step up changes and saves nothing.
        vm.moveGroup(-1, "2", true)
        vm.moveGroup(-1, "2", true)
        assertEquals(listOf("2", "1"), (vm.uiState.value as UiState).groups.map { (it as GroupEntry).groupId })
        // The new order is written to the cache and read back through liveGroupOrder. A model
        // created afterwards lists the groups in that order.
        assertEquals(listOf("2", "1"), await({ runBlocking { cache.liveGroupOrder().first() } }) { it.isNotEmpty() })
        val again = state(model()) { it.groups.isNotEmpty() }
        assertEquals(listOf("2", "1"), again.groups.map { (it as GroupEntry).groupId })
    }

    @Test
    fun playingAChannelHandsItsStreamUrlToThePlayerAndStopEndsIt() {
        val vm = model()
        val s = state(vm) { !it.loading && it.channels.isNotEmpty() }
        // Playing the first channel hands the player a URL built from the live path, the stored
        // login and id 101, hides the overlay and saves 101 under channel.
        vm.playChannel(s.channels[0] as LiveChannel)
        val playing = await({ player.eventScope.value }) { it is PlayingState } as PlayingState
        assertEquals("$server/live/demo/demo-pass/101.ts", playing.spec.url)
        assertEquals(ContentKind.LIVE, playing.spec.kind)
        val shown = vm.uiState.value as UiState
        assertEquals(101, shown.playingChannelId)
        assertFalse(shown.overlayVisible)
        assertEquals(101, await({ vm.savedState.restoreValue("channel") }) { it != null })

        // Reset clears the player's current spec, shows the overlay again and drops the playing
        // channel.
        vm.reset()
        assertNull(player.currentSpec)
        assertTrue((vm.uiState.value as UiState).overlayVisible)
        assertNull((vm.uiState.value as UiState).playingChannel)

        // Without a stored login nothing is played.
        store.prefs.edit().clear().commit()
        vm.playChannel(s.channels[1] as LiveChannel)
        // The 200 ms of looper time would let an asynchronous play show up, so a null spec here
        // means none was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertNull(player.currentSpec)
    }

    @Test
    fun theOtherLiveModelListsTheChannelsOnlyWhileLoggedIn() {
        val login = AuthRepository(store)
        val key = login.current()!!
        // Logging out before the model exists makes it start without a login, with an empty item
        // list.
        login.logout()
        val vm = LiveViewModel(catalogue, login, { now })
        // A collector is started so the state flow has a subscriber while the test reads its
        // value.
        vm.viewModelScope.launch { vm.state.collect {} }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(emptyList<LiveChannel>(), (vm.state.value as LiveUiState).items)
        // Logging back in with the same key lists the channels 101, 102 and 201. Logging out again
        // empties the list.
        login.login(key)
        assertEquals(listOf(101, 102, 201), await({ vm.state.value as LiveUiState }) { it.items.isNotEmpty() }.items.map { it.channelId })
        login.logout()
        assertEquals(emptyList<LiveChannel>(), await({ vm.state.value as LiveUiState }) { it.items.isEmpty() }.items)
        vm.clear()
    }
}
