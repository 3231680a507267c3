/*
 * Renders the items grid, series detail and home screens through Composition over a ProviderServer
 * loaded from stubs/provider/provider.json. setUp syncs every CatalogueType into a fresh database
 * before any screen is built, and the repository and CategoryCache share one counter clock. Tests
 * act through test tags, key events and element lambdas such as onLongClick, onValueChange and
 * clickable. They wait with await or awaitCards, which poll the printed tree while advancing the
 * main looper.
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** The movie, series, detail and home screens composed on the toolkit stand-in over a synced provider stub. */
@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {
    private lateinit var provider: ProviderServer
    private lateinit var key: RefreshKey
    private lateinit var holder: ContentRepositoryHolder
    private lateinit var screen: Composition
    /**
     * Each now++ returns the current value and then increments it, so the first timestamp is 1000,
     * the next 1001, and so on.
     */
    private var now = 1_000L

    @Before
    fun setUp() = runBlocking {
        // Port 0 picks a free port, and port() reads it back for the base URL.
        provider = ProviderServer(Paths.get("stubs/provider/provider.json"), 0).start()
        key = RefreshKey("http://127.0.0.1:${provider.port()}", "demo", "demo-pass")
        val db = AppDatabase_Impl(RuntimeEnvironment.getApplication(), null)
        val repository = CatalogueRepository(db, createContentApi(OkHttpClient()), SessionProvider { null }, { now++ }, DispatcherProvider())
        // runBlocking finishes syncing every catalogue type before any test composes a screen.
        for (type in CatalogueType.entries) repository.syncCatalogueType(type, key)
        holder = ContentRepositoryHolder(repository, CategoryCache(db, { "demo" }, { now++ }))
    }

    @After
    fun tearDown() {
        provider.stop()
    }

    private fun show(content: (Any) -> Unit) {
        // Each call replaces the previous composition; the second lambda argument is ignored.
        screen = Composition.setContent { c: Any, _: Any -> content(c) }
    }

    /** Idles the main looper until the printed tree holds (or, with present false, lacks) every text. */
    private fun await(vararg texts: String, present: Boolean = true) {
        for (i in 0 until 300) {
            val tree = screen.print()
            // contains is a substring test, so with present false "E1 Pilot" is also missing only
            // once "E1 Pilot ✓ Watched" has gone.
            if (texts.all { tree.contains(it) == present }) return
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // After 300 polls the error shows the texts and the final printed tree.
        throw AssertionError("${texts.toList()} present=$present in\n${screen.print()}")
    }

    /**
     * A depth-first, pre-order walk, so card order follows the tree and nested cards come after
     * their parent.
     */
    private fun cards(node: LayoutNode = screen.root()): List<String> =
        (if (node.kind == "Card") listOf(node.text) else emptyList()) + node.children().flatMap { cards(it) }

    /**
     * Waits for the exact ordered list, so an extra, missing or reordered card keeps it waiting;
     * the final assertEquals reports the difference.
     */
    private fun awaitCards(vararg names: String) {
        for (i in 0 until 300) {
            if (cards() == names.toList()) return
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(names.toList(), cards())
    }

    @Test
    fun gridShowsACategorySearchesTogglesFavouritesAndListsRecentlyViewed() {
        val opened = mutableListOf<Pair<String, String?>>()
        // The open callback records each opened item's name with the category id it was opened
        // from.
        val state = ItemsState(holder, listOf(ContentType2.MOVIES), null) { item, category -> opened += item.name to category }
        show { Screen(null, null, state, it, 0) }
        awaitCards("First Movie", "Second Movie")
        await("Action *", "Drama", "Recently Viewed")
        (screen.find("card_502").element("onLongClick") as () -> Unit)()
        // Opening card 501 reports category "10" and puts First Movie into Recently Viewed.
        screen.key("card_501", KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(listOf("First Movie" to "10"), opened)
        screen.click("category_11")
        awaitCards("Third Movie")

        (screen.find("items_search").element("onValueChange") as (Any?) -> Any?).invoke("first")
        awaitCards("First Movie")
        state.search("nothing")
        await("No results for \"nothing\"")
        state.search("")
        awaitCards("Third Movie")
        // The tag is "category_" followed by the special id "__favorites__".
        screen.click("category___favorites__")
        awaitCards("Second Movie")
        screen.click("category___recently_viewed__")
        awaitCards("First Movie")

        // The Favorite screen lists the favourite movies and series, without categories.
        runBlocking { holder.categoryCache.toggleFavorite(ItemType.SERIES, 702) }
        // Starting on "__favorites__" lists favourites from both content types.
        val favorites = ItemsState(holder, listOf(ContentType2.MOVIES, ContentType2.SERIES), "__favorites__") { _, _ -> }
        show { Screen(null, null, favorites, it, 0) }
        awaitCards("Second Movie", "Quiet Show")
        assertEquals(emptyList<LayoutNode>(), screen.find("items_categories").children())
    }

    @Test
    fun seriesDetailSyncsEpisodesAndShowsSeasonsProgressAndRecommendations() {
        runBlocking {
            // Progress of 1,450,000 out of 1,500,000 ms shows as Watched, while 300,000 out of
            // 1,500,000 shows as 20%.
            holder.categoryCache.saveProgress(ContentType.EPISODE, 7011, 1_450_000, 1_500_000)
            holder.categoryCache.saveProgress(ContentType.EPISODE, 7012, 300_000, 1_500_000)
        }
        val played = mutableListOf<Int>()
        val opened = mutableListOf<Int>()
        val state = DetailState(holder, 701, "20", { key }, { played += it.id }, { opened += it.id })
        show { SeriesDetail(state, it) }
        await("Funny Show", "Episodes", "Season 1 *", "Season 2", "E1 Pilot ✓ Watched", "E2 Second (20%)", "You May Also Like", "\"Quiet Show\"")
        assertEquals(EpisodeSyncResult.Ready, state.sync.value)
        // Opening the recommended series 702 goes to the open callback, not to play.
        screen.key("card_702", KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(listOf(702), opened)
        // Selecting season 2 replaces the episode list, so season 1's Pilot disappears.
        screen.click("season_2")
        await("E1 Return")
        await("E1 Pilot", present = false)
        screen.click("episode_7021")
        // The round play button's chip sits in its sized row.
        (screen.find("hero_play").children()[0].element("clickable") as () -> Any?).invoke()
        // The episode click and the hero button each play 7021, the episode of season 2.
        assertEquals(listOf(7021, 7021), played)

        // A category with no other series: no recommendations item.
        val alone = DetailState(holder, 702, "99", { key }, {}, {})
        show { SeriesDetail(alone, it) }
        await("Quiet Show")
        assertNull(screen.find("recommendations"))
    }

    @Test
    fun homeRowsFollowTheStoredLayout() {
        val store = SecureStore(RuntimeEnvironment.getApplication())
        // The stored value is a comma-separated order; each row is tagged "home_row_" plus its
        // name, in that order.
        store.putString("home_layout", "LATEST_SERIES,LATEST_MOVIES")
        val state = HomeState(CacheRepository(holder, HomeLayoutRepository(store))) {}
        show { HomeScreen(state, it) }
        await("\"Funny Show\"", "\"Third Movie\"", "Latest Series")
        assertEquals(listOf("home_row_LATEST_SERIES", "home_row_LATEST_MOVIES"), screen.root().children()[0].children().mapNotNull { it.testTag() })

        // Nothing watched yet: a continue-watching-only layout shows the empty-home message.
        store.putString("home_layout", "CONTINUE_WATCHING")
        // A new HomeState is built after the layout changed.
        val empty = HomeState(CacheRepository(holder, HomeLayoutRepository(store))) {}
        show { HomeScreen(empty, it) }
        await(LocaleStrings.ENGLISH.emptyHomeMessage())
    }
}
