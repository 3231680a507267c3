/*
 * Serves the live, VOD, series and episode catalogues from Room and refreshes them from the
 * provider's player_api.php endpoint. Reads map database rows to domain models, either once
 * through suspend getters or as Flows that follow the DAO queries. Each sync fetches one list,
 * turns the DTOs into entities, then replaces the stored rows and writes a named sync stamp in a
 * single transaction. needsRefresh reads those same stamp names to decide when a type has gone
 * stale. Episodes sync one series at a time under their own per-series stamp, and the result comes
 * back as an EpisodeSyncResult rather than a thrown exception.
 */
package app.core

import android.util.Log
import androidx.room.withTransaction
import com.blue4k.tv.core.database.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * The catalogue sync + query surface. Every query is served from Room, so it works
 * offline from the last successful sync.
 *
 * The Xtream API base is derived from the stored login by appending `/player_api.php`.
 */
class CatalogueRepository(
    val db: AppDatabase,
    private val api: ContentApi,
    private val sessionProvider: SessionProvider,
    private val time: TimeProvider,
    private val dispatchers: DispatcherProvider,
) : ChannelSource, LiveDataSource {

    /**
     * A ConcurrentHashMap, keyed by catalogue type, so several coroutines can touch it without
     * outside locking.
     */
    private val syncMutexes = ConcurrentHashMap<CatalogueType, Mutex>()

    private val syncJobs = ConcurrentHashMap<CatalogueType, Job>()

    // ── live channels ─────────────────────────────────────────────────────────

    suspend fun getLiveChannel(streamId: Int): LiveChannel? = db.liveChannelDao().get(streamId)?.toLiveChannel()

    /**
     * Each DAO emission is mapped row by row into LiveChannel, so the Flow emits again whenever
     * the DAO's query emits.
     */
    fun liveChannelsByIds(streamIds: List<Int>): Flow<List<LiveChannel>> =
        db.liveChannelDao().observeByIds(streamIds).map { rows -> rows.map { it.toLiveChannel() } }

    /** Every live channel, in the provider's order. */
    override fun observe(): Flow<List<LiveChannel>> = db.liveChannelDao().observeAll().map { rows -> rows.map { it.toLiveChannel() } }

    /**
     * Passes the DAO Flow through as is, so callers get entities rather than domain models.
     */
    fun liveCategories(): Flow<List<LiveCategoryEntity>> = db.categoryDao().liveCategories()

    /**
     * The category id is the provider's string id, stored as-is during sync, and "" when the
     * provider sent none.
     */
    fun liveChannelsByCategory(categoryId: String): Flow<List<LiveChannel>> =
        db.liveChannelDao().observeByCategory(categoryId).map { rows -> rows.map { it.toLiveChannel() } }

    // ── VOD ───────────────────────────────────────────────────────────────────

    fun vodStreamsByCategory(categoryId: String): Flow<List<VodStream>> =
        db.vodStreamDao().observeByCategory(categoryId).map { rows -> rows.map { it.toVodStream() } }

    /**
     * Same row-to-model mapping as the live version, over the VOD stream DAO.
     */
    fun vodStreamsByIds(streamIds: List<Int>): Flow<List<VodStream>> =
        db.vodStreamDao().observeByIds(streamIds).map { rows -> rows.map { it.toVodStream() } }

    /**
     * Returns null when no row has this stream id.
     */
    suspend fun getVodStream(streamId: Int): VodStream? = db.vodStreamDao().get(streamId)?.toVodStream()

    /**
     * Unlike vodStreamsByCategory, takes the category id as an Int and goes through the DAO's
     * streamsFor query.
     */
    fun vodStreamsPager(categoryId: Int): Flow<List<VodStream>> =
        db.vodStreamDao().streamsFor(categoryId).map { rows -> rows.map { it.toVodStream() } }

    // ── series ────────────────────────────────────────────────────────────────

    fun seriesByCategory(categoryId: String): Flow<List<Series>> =
        db.seriesDao().observeByCategory(categoryId).map { rows -> rows.map { it.toSeries() } }

    /**
     * Ids come from the caller; ids with no stored row simply yield no item.
     */
    fun seriesByIds(seriesIds: List<Int>): Flow<List<Series>> =
        db.seriesDao().observeByIds(seriesIds).map { rows -> rows.map { it.toSeries() } }

    /**
     * Returns null when the series was never synced or has no stored row.
     */
    suspend fun getSeries(seriesId: Int): Series? = db.seriesDao().get(seriesId)?.toSeries()

    /**
     * Int-keyed counterpart of seriesByCategory, using the DAO's seriesFor query.
     */
    fun seriesPager(categoryId: Int): Flow<List<Series>> =
        db.seriesDao().seriesFor(categoryId).map { rows -> rows.map { it.toSeries() } }

    // ── episodes ──────────────────────────────────────────────────────────────

    fun episodesPager(seriesId: Int): Flow<List<Episode>> =
        db.seriesDao().episodesFor(seriesId).map { rows -> rows.map { it.toEpisode() } }

    /**
     * Builds the Episode field by field from the row instead of going through a mapper.
     */
    suspend fun getEpisode(episodeId: Int): Episode? {
        // A missing row short-circuits to null before any model is built.
        val row = db.seriesDao().getEpisode(episodeId) ?: return null
        // Argument order must match Episode's constructor, because these are positional.
        return Episode(
            row.id,
            row.seriesId,
            row.season,
            row.episodeNum,
            row.title,
            row.containerExtension,
            // The episodes table keeps no plot.
            null,
            row.durationSecs,
        )
    }

    // ── sync ──────────────────────────────────────────────────────────────────

    /** Fetches one catalogue type from the provider and swaps its rows in one transaction. */
    suspend fun syncCatalogueType(type: CatalogueType, key: RefreshKey) {
        val playerApiUrl = "${key.baseUrl.trimEnd('/')}/player_api.php"
        // The when covers every CatalogueType, so a new enum value will not compile until it gets
        // a branch here.
        when (type) {
            CatalogueType.LIVE_CATEGORIES -> {
                // The index counts all response entries, including dropped ones, so stored order
                // can have gaps: for ids ["1", null, "3"], the rows get index 0 and 2. A missing
                // name falls back to the id.
                val categories = api.getCategories(playerApiUrl, key.username, key.password, "get_live_categories")
                    .mapIndexedNotNull { index, dto ->
                        dto.categoryId?.let { id -> LiveCategoryEntity(index, id, dto.categoryName ?: id) }
                    }
                // The fetch has already finished, so a network failure throws before any row
                // changes. The replace and the stamp commit together or not at all, so a failed
                // write leaves the type stale.
                db.withTransaction {
                    db.categoryDao().replaceLiveCategories(categories)
                    // This name must match the LIVE_CATEGORIES string in needsRefresh, or the type
                    // will always look stale.
                    recordSyncStamp("LIVE_CATEGORIES")
                }
            }
            // Entries without a streamId are dropped. A missing name or category becomes "", a
            // blank icon becomes null, and num and the response index are kept.
            CatalogueType.LIVE_STREAMS -> {
                val channels = api.getLiveStreams(playerApiUrl, key.username, key.password, "get_live_streams")
                    .mapIndexedNotNull { index, dto ->
                        dto.streamId?.let { streamId ->
                            LiveChannelEntity(
                                streamId,
                                dto.name ?: "",
                                dto.streamIcon?.takeIf { it.isNotBlank() },
                                dto.categoryId ?: "",
                                dto.num,
                                index,
                            )
                        }
                    }
                // All channels are replaced at once, so channels the provider no longer lists
                // disappear after this commit.
                db.withTransaction {
                    db.liveChannelDao().replaceAll(channels)
                    recordSyncStamp("LIVE_STREAMS")
                }
            }
            // Same mapping as live categories, but against the VOD categories endpoint and table.
            CatalogueType.VOD_CATEGORIES -> {
                val categories = api.getCategories(playerApiUrl, key.username, key.password, "get_vod_categories")
                    .mapIndexedNotNull { index, dto ->
                        dto.categoryId?.let { id -> VodCategoryEntity(index, id, dto.categoryName ?: id) }
                    }
                db.withTransaction {
                    db.categoryDao().replaceVodCategories(categories)
                    recordSyncStamp("VOD_CATEGORIES")
                }
            }
            // The rating comes from normalizedRating, given both the five-based and the raw value.
            CatalogueType.VOD_STREAMS -> {
                val streams = api.getVodStreams(playerApiUrl, key.username, key.password, "get_vod_streams")
                    .mapIndexedNotNull { index, dto ->
                        dto.streamId?.let { streamId ->
                            VodStreamEntity(
                                streamId,
                                dto.name ?: "",
                                dto.streamIcon?.takeIf { it.isNotBlank() },
                                normalizedRating(dto.rating5Based, dto.rating),
                                dto.added,
                                // Blank or missing container extensions fall back to mp4.
                                dto.containerExtension?.takeUnless { it.isBlank() } ?: "mp4",
                                dto.categoryId ?: "",
                                index,
                            )
                        }
                    }
                // Swaps the whole VOD table and stamps VOD_STREAMS in the same commit.
                db.withTransaction {
                    db.vodStreamDao().replaceAll(streams)
                    recordSyncStamp("VOD_STREAMS")
                }
            }
            // Mirrors the other category branches, with its own action string and stamp name.
            CatalogueType.SERIES_CATEGORIES -> {
                val categories = api.getCategories(playerApiUrl, key.username, key.password, "get_series_categories")
                    .mapIndexedNotNull { index, dto ->
                        dto.categoryId?.let { id -> SeriesCategoryEntity(index, id, dto.categoryName ?: id) }
                    }
                db.withTransaction {
                    db.categoryDao().replaceSeriesCategories(categories)
                    recordSyncStamp("SERIES_CATEGORIES")
                }
            }
            // A blank cover is stored as null, and lastModified is kept as the provider sent it.
            CatalogueType.SERIES_LIST -> {
                val series = api.getSeries(playerApiUrl, key.username, key.password, "get_series")
                    .mapIndexedNotNull { index, dto ->
                        dto.seriesId?.let { seriesId ->
                            SeriesEntity(
                                seriesId,
                                dto.name ?: "",
                                dto.cover?.takeIf { it.isNotBlank() },
                                normalizedRating(dto.rating5Based, dto.rating),
                                dto.lastModified,
                                dto.categoryId ?: "",
                                index,
                            )
                        }
                    }
                // Replaces every series row. Episodes are not touched here; syncSeriesEpisodes
                // handles them.
                db.withTransaction {
                    db.seriesDao().replaceAll(series)
                    recordSyncStamp("SERIES_LIST")
                }
            }
        }
    }

    /** `true` when [type] has no sync stamp or its stamp is older than [CATALOGUE_TTL]. */
    suspend fun needsRefresh(type: CatalogueType): Boolean {
        // These strings must match the names passed to recordSyncStamp in syncCatalogueType.
        val name = when (type) {
            CatalogueType.LIVE_CATEGORIES -> "LIVE_CATEGORIES"
            CatalogueType.LIVE_STREAMS -> "LIVE_STREAMS"
            CatalogueType.VOD_CATEGORIES -> "VOD_CATEGORIES"
            CatalogueType.VOD_STREAMS -> "VOD_STREAMS"
            CatalogueType.SERIES_CATEGORIES -> "SERIES_CATEGORIES"
            CatalogueType.SERIES_LIST -> "SERIES_LIST"
        }
        // A type that has never been stamped always needs a refresh.
        val stamp = db.syncStampDao().syncStamp(name) ?: return true
        // The comparison is strict, so a stamp exactly CATALOGUE_TTL old still counts as fresh.
        return time.currentTimeMillis() - stamp.syncedAtEpochMs > CATALOGUE_TTL.inWholeMilliseconds
    }

    /** Records a successful sync for [name]. */
    suspend fun recordSyncStamp(name: String) {
        // Upserts by name, so each name keeps only its latest time. The time is read at call time,
        // inside the caller's transaction.
        db.syncStampDao().upsertSyncStamp(SyncStamp(name, time.currentTimeMillis()))
    }

    /**
     * Fetches episodes for [seriesId] from the provider's `get_series_info` endpoint. Episodes
     * are swapped into the cache only if the response parsed into at least one episode;
     * otherwise only the series row (if any) is stored and the cached episodes are kept.
     * Failures are logged and returned as [EpisodeSyncResult.Error].
     */
    suspend fun syncSeriesEpisodes(
        key: RefreshKey,
        seriesId: Int,
        categoryId: String,
        cachedCount: Int,
        attempt: Int,
    ): EpisodeSyncResult {
        // Any exception from the fetch, the mapping or the database writes ends up in getOrElse
        // and becomes Error.
        return runCatching {
            val info = api.getSeriesInfo(
                "${key.baseUrl.trimEnd('/')}/player_api.php",
                key.username,
                key.password,
                seriesId,
                "get_series_info",
            )
            // The stored count comes from these mapped entities, which can be fewer than the raw
            // response holds.
            val episodes = info.toEpisodeEntities(seriesId)
            val series = info.toSeriesEntity(seriesId)
            val rawEpisodes = info.episodes
            // offered counts the raw entries gathered by collectEpisodes, so the log can show how
            // many were dropped in mapping: for example offered=12 stored=10.
            val offered = (
                if (rawEpisodes == null) emptyList()
                else ArrayList<EpisodeDto>().also { collectEpisodes(it, rawEpisodes) }
                ).size
            // When no episode survives mapping, the cached episodes stay in place and no
            // SERIES_EPISODES stamp is written.
            if (episodes.isEmpty()) {
                // Keep whatever is already cached and do not stamp this series as synced.
                if (series != null) {
                    // The series row is still refreshed, even when no episodes are stored.
                    db.withTransaction {
                        db.seriesDao().insertSeries(series)
                    }
                }
                logEpisodeSync(seriesId, offered, 0, cachedCount, attempt)
                EpisodeSyncResult.Empty
            } else {
                // The series row, the episode swap and the stamp commit together. For series 42,
                // the stamp name is "SERIES_EPISODES_42".
                db.withTransaction {
                    if (series != null) {
                        db.seriesDao().insertSeries(series)
                    }
                    db.seriesDao().replaceEpisodes(seriesId, episodes)
                    recordSyncStamp("SERIES_EPISODES_$seriesId")
                }
                logEpisodeSync(seriesId, offered, episodes.size, cachedCount, attempt)
                EpisodeSyncResult.Ready
            }
        }.getOrElse { exception ->
            Log.w(
                "HahaCatalogue",
                "series $seriesId get_series_info failed on attempt $attempt " +
                    "(${exception.javaClass.simpleName}); cached=$cachedCount",
            )
            // The caller gets the exception and can decide what to do next using the attempt
            // count.
            EpisodeSyncResult.Error(exception)
        }
    }

    /**
     * toLikePattern trims the text, strips "%" and turns "_" into a space: "  50%_off " becomes
     * "%50 off%". toSyncError checks SyncFailure first and returns its wrapped error. ApiFailure
     * becomes Unknown, HttpFailure or IOException becomes Network, and anything else becomes
     * Unknown.
     */
    companion object {
        /** Builds a SQL `LIKE` pattern from free text, dropping `%` and turning `_` into a space. */
        fun String.toLikePattern() = "%${trim().replace("%", "").replace("_", " ")}%"

        /** [toLikePattern] in the call form ContentLoader uses. */
        @JvmName("likePatternOf")
        fun toLikePattern(text: String) = text.toLikePattern()

        /**
         * Logs the offered/stored episode counts for one series. Stays silent only for a
         * first attempt where every offered episode was stored.
         */
        private fun logEpisodeSync(seriesId: Int, offered: Int, stored: Int, cached: Int, attempt: Int) {
            // offered=10, stored=10 on attempt 1 is silent. The same counts on attempt 2, or
            // stored=8 on attempt 1, are logged.
            if (stored == offered && stored > 0 && attempt == 1) {
                return
            }
            // The suffix appears only when nothing was stored, which matches the Empty branch
            // where no stamp is written.
            val suffix = if (stored == 0) " \u2014 keeping cached rows, cache not stamped" else ""
            Log.w(
                "HahaCatalogue",
                "series $seriesId episodes (attempt $attempt): offered=$offered stored=$stored cached=$cached$suffix",
            )
        }

        /** Maps any throwable the sync paths can surface to a [SyncError]. */
        fun Throwable.toSyncError(): SyncError = when (this) {
            is SyncFailure -> error
            is ApiFailure -> SyncError.Unknown(this)
            is HttpFailure, is IOException -> SyncError.Network(this)
            else -> SyncError.Unknown(this)
        }
    }
}

/** [CatalogueRepository.toSyncError] in the call form other files use. */
fun Throwable.toSyncError(): SyncError = with(CatalogueRepository) { toSyncError() }
