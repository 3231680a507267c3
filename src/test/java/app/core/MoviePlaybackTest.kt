/*
 * Drives ChannelModel end to end against the provider server. setUp syncs every catalogue type
 * into a fresh database, then wires the repository, UrlBuilder, a MediaPlayerController and
 * CategoryCache into the model, with a supplier returning the test key. model.play resolves an id
 * to a title and a ChannelUpdate whose URL carries the key's credentials. Playback progress flows
 * back into CategoryCache and the continue-watching row of CacheRepository. await polls a
 * condition while advancing the main looper, and the helpers read the published PlayingState, the
 * single saved progress row and the continue-watching ids.
 */
package app.core

import android.os.Looper
import app.stubs.ProviderServer
import com.blue4k.tv.core.database.AppDatabase_Impl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** Playing a movie or an episode (ChannelModel through updateChannelInfo) against the provider stub. */
@RunWith(RobolectricTestRunner::class)
class MoviePlaybackTest {
    private lateinit var provider: ProviderServer
    private lateinit var key: RefreshKey
    private lateinit var repository: CatalogueRepository
    private lateinit var cache: CategoryCache
    private lateinit var home: CacheRepository
    private lateinit var model: ChannelModel
    /**
     * A counter clock, so each later write gets a larger timestamp than the one before.
     */
    private var now = 1_000L

    @Before
    fun setUp() = runBlocking {
        provider = ProviderServer(Paths.get("stubs/provider/provider.json"), 0).start()
        key = RefreshKey("http://127.0.0.1:${provider.port()}", "demo", "demo-pass")
        val app = RuntimeEnvironment.getApplication()
        val db = AppDatabase_Impl(app, null)
        repository = CatalogueRepository(db, createContentApi(OkHttpClient()), SessionProvider { null }, { now++ }, DispatcherProvider())
        for (type in CatalogueType.entries) repository.syncCatalogueType(type, key)
        cache = CategoryCache(db, { "demo" }, { now++ })
        home = CacheRepository(ContentRepositoryHolder(repository, cache), HomeLayoutRepository(SecureStore(app)))
        model = ChannelModel(repository, UrlBuilder(), MediaPlayerController(app, SecureStore(app), NetworkMonitor(app)), cache) { key }
    }

    @After
    fun tearDown() {
        // Stops playback before clearing the model, then stops the server.
        model.player.stop()
        model.clear()
        provider.stop()
    }

    /**
     * Throws after 400 polls, about 40 s of simulated looper time.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("timed out")
    }

    /**
     * Reads the first emission; anything other than a Pair whose first part is a list gives an
     * empty list, otherwise the ContentItem ids in order.
     */
    private fun continueWatching() = runBlocking {
        ((home.continueWatching().first() as? Pair<*, *>)?.first as List<*>?).orEmpty().map { (it as ContentItem).id }
    }

    private fun playing() = model.player.eventScope.value as? PlayingState

    /**
     * single() throws unless exactly one progress row exists, so every call also checks that no
     * other item gained progress.
     */
    private fun saved() = runBlocking { cache.progress().first() }.single()

    @Test
    fun movieIsTitledPlayedWithCredentialsOverTimeAndFeedsContinueWatching() {
        model.play(ContentType.MOVIE, 501)
        await { model.player.currentSpec != null }
        assertEquals("First Movie", model.state.value)
        val spec = model.player.currentSpec!!
        // The URL is the base URL, then movie, user, password and id with a .mp4 extension.
        assertEquals("${key.baseUrl}/movie/demo/demo-pass/501.mp4", spec.url)
        assertEquals(0L, spec.startMs)
        await { playing()?.isPlaying == true }
        // It keeps playing: the position grows with the clock, the duration is the provider's.
        val start = playing()!!.positionMs
        // Three simulated seconds must move the position forward by at least two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(playing()!!.isPlaying)
        assertTrue(playing()!!.positionMs >= start + 2_000)
        assertEquals(5_400_000L, playing()!!.durationMs)
        // seekTo publishes the new position at once, before any looper time passes.
        model.player.seekTo(60_000)
        assertEquals(60_000L, playing()!!.positionMs)
        await { playing()!!.positionMs > 61_000 }
        // Progress is saved during playback together with the provider's duration of 5,400,000 ms.
        await { saved().progressMs > 61_000 }
        assertEquals(5_400_000L, saved().durationMs)
        await { continueWatching() == listOf(501) }
        // Paused, it holds its position as the item's resume point.
        val engine = model.player.player
        // Pausing freezes the engine position and stores it as pendingSpec.startMs, the point the
        // next play resumes from.
        model.player.pause()
        val held = engine.currentPositionMs()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(held, engine.currentPositionMs())
        assertEquals(held, model.player.pendingSpec!!.startMs)
        // A live channel played next on the same player leaves the movie's resume point alone.
        val kept = saved().progressMs
        model.player.play(ChannelUpdate("${key.baseUrl}/live/demo/demo-pass/101.ts", ContentKind.LIVE, 0L, "News"))
        await { playing()?.spec?.kind == ContentKind.LIVE && playing()!!.positionMs > 1_000 }
        // The live channel writes no progress: saved() still finds the single movie row with its
        // value unchanged.
        assertEquals(kept, saved().progressMs)
    }

    @Test
    fun episodeResumesFromItsSavedPositionUnderItsSeriesTitle() {
        val savedAt = runBlocking {
            repository.syncSeriesEpisodes(key, 701, "20", 0, 1)
            // A resume point of 30,000 ms out of 1,500,000 for episode 7012.
            cache.saveProgress(ContentType.EPISODE, 7012, 30_000, 1_500_000)
            cache.progress().first().single().updatedAt
        }
        model.play(ContentType.EPISODE, 7012)
        await { model.player.currentSpec != null && model.resultData.value.isNotEmpty() }
        // The title joins series name, season and episode numbers, and episode title.
        assertEquals("Funny Show - S1E2 - Second", model.state.value)
        assertEquals(7012, model.progress.value)
        val spec = model.player.currentSpec!!
        assertEquals("${key.baseUrl}/series/demo/demo-pass/7012.mkv", spec.url)
        // Playback starts at the saved 30,000 ms, not at 0.
        assertEquals(30_000L, spec.startMs)
        // resultData lists the series' episodes across both seasons, in season then episode order.
        assertEquals(listOf(7011, 7012, 7021), model.resultData.value.map { it.id })
        // Playing writes new progress, which gets a later updatedAt from the counter clock.
        await { runBlocking { cache.progress().first() }.first().updatedAt > savedAt }
        // Continue watching lists the series id 701, not the episode id.
        assertEquals(listOf(701), continueWatching())
    }
}
