/*
 * Starts a local provider HTTP server from a JSON file and syncs every catalogue type from it into
 * a new database. It then reads content through ContentRepositoryHolder flows, each request taking
 * the first emitted list. Favourites, recently viewed and playback progress are written through
 * CategoryCache. The home rows are read through CacheRepository on top of the same holder. The
 * repository and the cache share one counting clock, so each recorded action has a later time than
 * the one before and newest-first orders are fixed.
 */
package app.core

import app.stubs.ProviderServer
import com.blue4k.tv.core.database.AppDatabase_Impl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/** The movie and series screens' data (ContentLoader) and the home rows, on a catalogue synced from the provider stub. */
@RunWith(RobolectricTestRunner::class)
class ContentDataTest {
    private lateinit var provider: ProviderServer
    private lateinit var key: RefreshKey
    private lateinit var repository: CatalogueRepository
    private lateinit var cache: CategoryCache
    private lateinit var holder: ContentRepositoryHolder
    /**
     * Each clock call returns the current value and then adds one, so two records never share a
     * time.
     */
    private var now = 1_000L

    @Before
    fun setUp() = runBlocking {
        // Port 0 lets the server pick a free port, which port() then reports.
        provider = ProviderServer(Paths.get("stubs/provider/provider.json"), 0).start()
        key = RefreshKey("http://127.0.0.1:${provider.port()}", "demo", "demo-pass")
        val db = AppDatabase_Impl(RuntimeEnvironment.getApplication(), null)
        // The session provider returns the current key, and each sync below passes that key
        // explicitly.
        repository = CatalogueRepository(db, createContentApi(OkHttpClient()), SessionProvider { key }, { now++ }, DispatcherProvider())
        for (type in CatalogueType.entries) repository.syncCatalogueType(type, key)
        // The cache is scoped by an account string built from the user name and base URL.
        cache = CategoryCache(db, { "demo@${key.baseUrl}" }, { now++ })
        holder = ContentRepositoryHolder(repository, cache)
    }

    @After
    fun tearDown() {
        provider.stop()
    }

    /**
     * Sends one request and returns the ids of the first list the flow emits.
     */
    private suspend fun items(type: ContentType2, query: String, categoryId: String?) =
        (holder.content(flowOf(ContentRequest(type, query, categoryId))).first() as List<*>).map { (it as ContentItem).id }

    @Test
    fun categoriesAndTheMoviesOfACategoryInListOrder() = runBlocking {
        assertEquals(listOf(CategoryItem("10", "Action"), CategoryItem("11", "Drama")), holder.categories(flowOf(ContentType2.MOVIES)).first())
        assertEquals(listOf(CategoryItem("20", "Comedy")), holder.categories(flowOf(ContentType2.SERIES)).first())
        // Category 10 holds 501 and 502 in list order; 503 is not in it.
        assertEquals(listOf(501, 502), items(ContentType2.MOVIES, "", "10"))
        assertEquals(listOf(701, 702), items(ContentType2.SERIES, "", "20"))
    }

    @Test
    fun searchMatchesNamesAcrossCategoriesAndIgnoresTheCategory() = runBlocking {
        // "third" finds 503 even though category 10 does not contain it, so a query ignores the
        // category.
        assertEquals(listOf(503), items(ContentType2.MOVIES, "third", "10"))
        // "%" is dropped from the text, so it matches no more than the rest of it.
        assertEquals(listOf(701, 702), items(ContentType2.SERIES, "show%", null))
        // "show" matches series names only, so a search stays within its content type.
        assertEquals(emptyList<Int>(), items(ContentType2.MOVIES, "show", null))
    }

    @Test
    fun favouriteToggledOnAndOffIsListedNewestFirst() = runBlocking {
        // "__favorites__" is asked for as a category id and is empty at the start.
        assertEquals(emptyList<Int>(), items(ContentType2.MOVIES, "", "__favorites__"))
        // toggleFavorite returns true when it adds an item and false when it removes one, as the
        // call below shows.
        assertTrue(cache.toggleFavorite(ItemType.MOVIE, 501))
        assertTrue(cache.toggleFavorite(ItemType.MOVIE, 502))
        assertTrue(cache.toggleFavorite(ItemType.SERIES, 702))
        // 502 was toggled after 501, so its later time puts it first; the series favourite stays
        // out of the movie list.
        assertEquals(listOf(502, 501), items(ContentType2.MOVIES, "", "__favorites__"))
        assertFalse(cache.toggleFavorite(ItemType.MOVIE, 502))
        assertEquals(listOf(501), items(ContentType2.MOVIES, "", "__favorites__"))
        assertEquals(listOf(702), items(ContentType2.SERIES, "", "__favorites__"))
    }

    @Test
    fun openingAnItemRecordsItAndRecentlyViewedOrdersByRecency() = runBlocking {
        cache.recordViewed(ItemType.SERIES, 701)
        cache.recordViewed(ItemType.SERIES, 702)
        cache.recordViewed(ItemType.MOVIE, 503)
        assertEquals(listOf(702, 701), items(ContentType2.SERIES, "", "__recently_viewed__"))
        // Recording 701 again moves it to the front without adding a second entry.
        cache.recordViewed(ItemType.SERIES, 701)
        assertEquals(listOf(701, 702), items(ContentType2.SERIES, "", "__recently_viewed__"))
        assertEquals(listOf(503), items(ContentType2.MOVIES, "", "__recently_viewed__"))
    }

    @Test
    fun continueWatchingDropsFinishedItemsAndKeepsOneEntryPerSeries() = runBlocking {
        val home = CacheRepository(holder, HomeLayoutRepository(SecureStore(RuntimeEnvironment.getApplication())))
        assertEquals(emptyList<Any>(), home.row(HomeSlot.CONTINUE_WATCHING, 10).first())
        // Syncs the episodes of series 701 so that episodes 7011 and 7012 can be resolved.
        repository.syncSeriesEpisodes(key, 701, "20", 0, 1)
        // Progress is saved as position and duration in milliseconds.
        cache.saveProgress(ContentType.EPISODE, 7011, 60_000, 1_500_000)
        cache.saveProgress(ContentType.MOVIE, 502, 100_000, 5_400_000)
        cache.saveProgress(ContentType.EPISODE, 7012, 30_000, 1_500_000)
        // Finished at 95% of its duration.
        cache.saveProgress(ContentType.MOVIE, 501, 5_130_000, 5_400_000)
        // An episode that is not cached resolves to nothing.
        cache.saveProgress(ContentType.EPISODE, 9999, 1_000, 0)

        val (content, entries) = home.row(HomeSlot.CONTINUE_WATCHING, 10).first() as Pair<*, *>
        // Series 701 appears once even though two of its episodes have progress. It comes before
        // 502 because 7012 was saved after the movie.
        assertEquals(listOf(701, 502), (content as List<*>).map { (it as ContentItem).id })
        // The series entry keeps its most recently saved episode, 7012 rather than 7011.
        assertEquals(ContentRef(ContentType.EPISODE, 7012), ((entries as List<*>)[0] as Pair<*, *>).let { (it.second as CacheEntry).key })
        // The limit of 2 caps the latest-movies row at 503 and 502.
        assertEquals(listOf(503, 502), (home.row(HomeSlot.LATEST_MOVIES, 2).first() as List<*>).map { (it as ContentItem).id })
        // With nothing stored, the home layout uses the default slots.
        assertEquals(HomeLayout(HomeLayout.DEFAULT_SLOTS), home.layoutFlow.first())
    }
}
