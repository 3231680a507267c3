/*
 * Syncs the catalogue from a local provider server into an in-memory AppDatabase_Impl and reads it
 * back through CatalogueRepository. The repository's clock is the mutable now field, so tests move
 * time to land exactly on or past the refresh window. The tests cover a full sync and its
 * staleness rule, a failed login that leaves rows and stamps alone, episode sync on full and empty
 * answers, flows that query again after a transaction, a nested rollback, and schema checks on a
 * file database.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import androidx.room.withTransaction
import app.stubs.ProviderServer
import com.blue4k.tv.core.database.AppDatabase_Impl
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/** The catalogue sync against the provider stub, through the real cache database. */
@RunWith(RobolectricTestRunner::class)
class CatalogueSyncTest {
    private lateinit var provider: ProviderServer
    private lateinit var db: AppDatabase_Impl
    private lateinit var repository: CatalogueRepository
    private lateinit var key: RefreshKey
    /**
     * Start of the test clock; each sync stamps with the current value, so later asserts can
     * compare stamps with it.
     */
    private var now = 1_000_000L

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; the key below is built from the actual one.
        provider = ProviderServer(Paths.get("stubs/provider/provider.json"), 0).start()
        key = RefreshKey("http://127.0.0.1:${provider.port()}/", "demo", "demo-pass")
        // A null name keeps the database in memory, so each test starts from empty tables.
        db = AppDatabase_Impl(RuntimeEnvironment.getApplication(), null)
        val dispatchers = DispatcherProvider()
        repository = CatalogueRepository(db, createContentApi(OkHttpClient()), SessionProvider { key }, { now }, dispatchers)
    }

    @After
    fun tearDown() {
        provider.stop()
    }

    @Test
    fun fullSyncFillsTablesWithStampsAndStaysFreshUntilTtl() = runBlocking {
        // With no stamps yet, every type needs a refresh.
        for (type in CatalogueType.entries) assertTrue(repository.needsRefresh(type))
        for (type in CatalogueType.entries) repository.syncCatalogueType(type, key)

        assertEquals(listOf("News One", "Sports One"), repository.liveChannelsByIds(listOf(101, 201)).first().map { it.name })
        assertEquals(null, repository.getLiveChannel(102)!!.logoUrl)
        val movies = repository.vodStreamsByCategory("10").first()
        // Category 10 holds two movies; their ratings come back as numbers, 7.4 and 8.0.
        assertEquals(listOf(501, 502), movies.map { it.id })
        assertEquals("mp4", movies[1].extension)
        assertEquals(listOf(7.4, 8.0), movies.map { it.rating })
        assertEquals(listOf("Funny Show", "Quiet Show"), repository.seriesByCategory("20").first().map { it.name })
        val vodCategories = TableFlows.observe(db.vodDao().source, arrayOf("vod_categories"), RowReader(23)).first() as List<*>
        assertEquals(listOf(VodCategoryEntity(0, "10", "Action"), VodCategoryEntity(1, "11", "Drama")), vodCategories)
        assertEquals(listOf("1", "2"), db.categoryDao().liveCategories().first().map { it.categoryId })
        assertEquals(listOf(SeriesCategoryEntity(0, "20", "Comedy")), TableFlows.observe(db, arrayOf("series_categories"), RowReader(14)).first())

        // Fresh within the window: a refresh of the stale types fetches nothing (a fetch with this
        // login would fail); stale only once the stamp is older than the TTL.
        now += CATALOGUE_TTL.inWholeMilliseconds
        val refused = key.copy(password = "nope")
        // Any fetch with this password would throw, so getting past this loop shows no type was
        // stale.
        for (type in CatalogueType.entries) if (repository.needsRefresh(type)) repository.syncCatalogueType(type, refused)
        now += 1
        assertTrue(repository.needsRefresh(CatalogueType.VOD_STREAMS))

        // A forced sync refetches whatever the stamps say and stamps again.
        db.vodStreamDao().replaceAll(emptyList())
        repository.syncCatalogueType(CatalogueType.VOD_STREAMS, key)
        assertEquals(3, db.vodStreamDao().observeByIds(listOf(501, 502, 503)).first().size)
        assertEquals(now, db.syncStampDao().syncStamp("VOD_STREAMS")!!.syncedAtEpochMs)
    }

    @Test
    fun wrongLoginFailsTheSyncAndKeepsOldRowsAndStamp() = runBlocking {
        repository.syncCatalogueType(CatalogueType.LIVE_STREAMS, key)
        val wrong = key.copy(password = "nope")
        now += 5
        // A wrong password makes the sync throw an ApiFailure that maps to SyncError.Unknown.
        val failure = runCatching { repository.syncCatalogueType(CatalogueType.LIVE_STREAMS, wrong) }.exceptionOrNull()
        assertTrue(failure is ApiFailure)
        assertTrue(failure!!.toSyncError() is SyncError.Unknown)
        // The stamp keeps the first sync's time, not now + 5, and the three channel rows stay.
        assertEquals(1_000_000L, db.syncStampDao().syncStamp("LIVE_STREAMS")!!.syncedAtEpochMs)
        assertEquals(3, repository.liveChannelsByIds(listOf(101, 102, 201)).first().size)

        val api = createContentApi(OkHttpClient())
        // The raw user-info call answers a wrong login with auth 0 instead of failing.
        assertEquals(0, api.getUserInfo("${key.baseUrl}player_api.php", "demo", "nope").auth)
        val account = api.getUserInfo("${key.baseUrl}player_api.php", "demo", "demo-pass")
        assertEquals(1, account.auth)
        assertEquals("Active", account.status)
    }

    @Test
    fun episodeSyncKeepsCachedEpisodesOnAnEmptyAnswer() = runBlocking {
        repository.syncCatalogueType(CatalogueType.SERIES_LIST, key)
        // Series 701 gets episodes and its own stamp; the result is Ready.
        assertEquals(EpisodeSyncResult.Ready, repository.syncSeriesEpisodes(key, 701, "20", 0, 1))
        val episodes = repository.episodesPager(701).first()
        assertEquals(listOf(7011, 7012, 7021), episodes.map { it.id })
        assertEquals("Return", repository.getEpisode(7021)!!.title)
        // The stamp is the series' own, not its category's.
        assertNotNull(db.syncStampDao().syncStamp("SERIES_EPISODES_701"))

        val cached = EpisodeEntity(7020, 702, 1, 1, "Cached", "mp4", null, null, null)
        db.seriesDao().replaceEpisodes(702, listOf(cached))
        // An empty answer reports Empty and leaves the cached episode of series 702 in place.
        assertEquals(EpisodeSyncResult.Empty, repository.syncSeriesEpisodes(key, 702, "20", 1, 1))
        assertEquals(listOf(cached), db.seriesDao().episodesFor(702).first())
        // The series row keeps its place in the list when the info rewrites it.
        assertEquals(1, db.seriesDao().get(702)!!.sortOrder)
    }

    @Test
    fun flowQueriesAgainAfterATransactionChangesItsTable() = runBlocking {
        // Collects the first two emissions, with a 10-second cap so a missing second emission
        // fails instead of hanging.
        val emissions = async { withTimeout(10_000) { repository.vodStreamsByCategory("11").take(2).toList() } }
        // Lets the collector take its first, empty emission before the sync writes.
        yield()
        repository.syncCatalogueType(CatalogueType.VOD_STREAMS, key)
        val (before, after) = emissions.await()
        assertTrue(before.isEmpty())
        assertEquals(listOf("Third Movie"), after.map { it.name })
        // A nested transaction joins the outer one and rolls back with it.
        runCatching {
            db.withTransaction {
                db.withTransaction { db.vodStreamDao().replaceAll(emptyList()) }
                error("rolled back")
            }
        }
        // The rollback undid the inner replaceAll, so category 11 still holds its one movie.
        assertEquals(1, repository.vodStreamsByCategory("11").first().size)
    }

    @Test
    fun openCreatesAndValidatesTheSchemaAndRefusesAChangedTable() {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("cache-test.db")
        val opened = AppDatabase_Impl(context, file.path)
        assertTrue(CacheSchemaDelegate(opened).onValidateSchema(opened.connection()).isValid)
        // Closes the first connection before the file is altered through a separate handle.
        opened.connectionManager!!.channel.close()

        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE episodes ADD COLUMN plot TEXT")
        }
        // Reopening the altered file fails with an IllegalStateException that names the episodes
        // table and its entity.
        val refused = runCatching { AppDatabase_Impl(context, file.path).connection() }.exceptionOrNull()
        assertTrue(refused is IllegalStateException)
        assertTrue(refused!!.message!!.contains("episodes(com.blue4k.tv.core.database.EpisodeEntity)"))
        // Deleting the file raises no exception.
        assertNull(runCatching { file.delete() }.exceptionOrNull())
    }
}
