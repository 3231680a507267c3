/*
 * Data-access objects over the catalogue's SQLite tables, built from hand-written SQL. Single-row
 * reads run through source.perform(false) and writes through perform(true). Flow reads go through
 * TableFlows.observe, which is given the table names whose changes re-run the query. Parameters
 * are bound by position with bind, and rows are mapped by column name through the Statement
 * readers. Several clears are DatabaseBlocks cases chosen by number, and VodDao's inserts run
 * through ConnectionWriter.
 */
package app.core

import kotlinx.coroutines.flow.Flow

// The catalogue DAOs. Their clear and read bodies are DatabaseBlocks' cases and the VOD inserts
// ConnectionWriter; the queries the code names nowhere else are written the same way here.

private fun Statement.bind(values: List<Any?>) = values.forEachIndexed { i, value ->
    when (value) {
        // SQLite parameters are 1-based, so list index i binds at i + 1. An Int is widened to
        // Long, a Double binds as a real, and any other type binds as its toString text. Example:
        // listOf("a", 5, null) binds "a" at 1, 5L at 2 and NULL at 3.
        null -> bindNull(i + 1)
        is Int -> bindLong(i + 1, value.toLong())
        is Long -> bindLong(i + 1, value)
        is Double -> bindDouble(i + 1, value)
        else -> bindText(i + 1, value.toString())
    }
}

/**
 * Looks the column up by name, which throws when the column is absent, and yields null for SQL
 * NULL. Callers mark required columns with !!.
 */
private fun Statement.text(column: String) = TextStyleFactory.getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getString(it) }
private fun Statement.long(column: String) = TextStyleFactory.getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getLong(it) }
private fun Statement.real(column: String) = TextStyleFactory.getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getDouble(it) }

/** Runs [sql] with [args] and reads every row with [row]. */
private fun <T> Connection.query(sql: String, args: List<Any?>, row: Statement.() -> T): List<T> {
    // Prepare, bind, then step row by row; the finally block closes the statement even when a row
    // mapper throws.
    val stmt = prepare(sql)
    try {
        stmt.bind(args)
        // step returns true while a row is available, and each row is mapped with the statement as
        // receiver.
        return buildList { while (stmt.step()) add(stmt.row()) }
    } finally {
        stmt.close()
    }
}

private fun Connection.execute(sql: String, args: List<Any?> = emptyList()) {
    val stmt = prepare(sql)
    try {
        stmt.bind(args)
        // A single step runs the statement, and its return value is ignored.
        stmt.step()
    } finally {
        stmt.close()
    }
}

/** ContentLoader's name for the DAO bodies of DatabaseBlocks. */
typealias RowReader = DatabaseBlocks

/** "?,?,?" for [count] values. */
private fun placeholders(count: Int) = List(count) { "?" }.joinToString(",")

/**
 * Builds an INSERT OR REPLACE with back-quoted column names and one placeholder per column. The
 * values lambda must return values in the same order as the columns. Example: table t with columns
 * a, b gives INSERT OR REPLACE INTO `t` (`a`,`b`) VALUES (?,?).
 */
private fun <T> insertAdapter(table: String, columns: List<String>, values: (T) -> List<Any?>) = EntityInsertAdapter<T>(
    "INSERT OR REPLACE INTO `$table` (${columns.joinToString(",") { "`$it`" }}) VALUES (${placeholders(columns.size)})",
) { stmt, entity -> stmt.bind(values(entity)) }

/**
 * Columns read with !! are required, and a NULL in any of them throws. Integer columns come back
 * as Long and are narrowed with toInt.
 */
private fun Statement.liveChannel() = LiveChannelEntity(
    long("stream_id")!!.toInt(), text("name")!!, text("logo_url"), text("category_id")!!, long("num")?.toInt(), long("sort_order")!!.toInt(),
)

private fun Statement.vodStream() = VodStreamEntity(
    long("stream_id")!!.toInt(), text("name")!!, text("poster_url"), real("rating"), long("added_at"),
    text("container_ext")!!, text("category_id")!!, long("sort_order")!!.toInt(),
)

private fun Statement.series() = SeriesEntity(
    long("series_id")!!.toInt(), text("name")!!, text("poster_url"), real("rating"), long("added_at"),
    text("category_id")!!, long("sort_order")!!.toInt(),
)

private fun Statement.episode() = EpisodeEntity(
    long("episode_id")!!.toInt(), long("series_id")!!.toInt(), long("season")!!.toInt(), long("episode_num")!!.toInt(),
    text("title")!!, text("container_ext")!!, long("added_at"), text("image_url"), long("duration_secs")?.toInt(),
)

/** live_channels. */
class LiveChannelDao(@JvmField val source: ScopedSession) {
    private val insert = insertAdapter<LiveChannelEntity>("live_channels", listOf("stream_id", "name", "logo_url", "category_id", "num", "sort_order")) {
        listOf(it.streamId, it.name, it.logoUrl, it.categoryId, it.num, it.sortOrder)
    }

    // firstOrNull yields null when no row has that stream_id.
    suspend fun get(streamId: Int): LiveChannelEntity? = source.perform(false) {
        it.query("SELECT * FROM live_channels WHERE stream_id = ?", listOf(streamId)) { liveChannel() }.firstOrNull()
    }

    // Builds one placeholder per id. With no ORDER BY, rows come back in no set order, not in the
    // order of streamIds.
    fun observeByIds(streamIds: List<Int>): Flow<List<LiveChannelEntity>> = TableFlows.observe(source, arrayOf("live_channels")) {
        it.query("SELECT * FROM live_channels WHERE stream_id IN (${placeholders(streamIds.size)})", streamIds) { liveChannel() }
    }

    fun observeAll(): Flow<List<LiveChannelEntity>> = TableFlows.observe(source, arrayOf("live_channels")) {
        it.query("SELECT * FROM live_channels ORDER BY sort_order", emptyList()) { liveChannel() }
    }

    fun observeByCategory(categoryId: String): Flow<List<LiveChannelEntity>> = TableFlows.observe(source, arrayOf("live_channels")) {
        it.query("SELECT * FROM live_channels WHERE category_id = ? ORDER BY sort_order", listOf(categoryId)) { liveChannel() }
    }

    // The delete and the inserts run inside the same perform(true) block, so any channel missing
    // from rows is dropped.
    suspend fun replaceAll(rows: List<LiveChannelEntity>) = source.perform(true) {
        it.execute("DELETE FROM live_channels")
        insert.insert(it, rows)
    }
}

/** vod_streams, vod_categories and vod_details; ContentLoader calls it vodDao. */
class VodDao(@JvmField val source: ScopedSession) {
    /**
     * Public adapters for vod_streams and vod_categories; each lambda lists its values in its
     * column order.
     */
    @JvmField val insertAdapter = insertAdapter<VodStreamEntity>(
        "vod_streams", listOf("stream_id", "name", "poster_url", "rating", "added_at", "container_ext", "category_id", "sort_order"),
    ) { listOf(it.streamId, it.name, it.posterUrl, it.rating, it.addedAt, it.containerExt, it.categoryId, it.sortOrder) }

    @JvmField val secondaryInsertAdapter = insertAdapter<VodCategoryEntity>("vod_categories", listOf("category_id", "name", "sort_order")) {
        listOf(it.categoryId, it.name, it.sortOrder)
    }

    fun observeByCategory(categoryId: String): Flow<List<VodStreamEntity>> = TableFlows.observe(source, arrayOf("vod_streams")) {
        it.query("SELECT * FROM vod_streams WHERE category_id = ? ORDER BY sort_order", listOf(categoryId)) { vodStream() }
    }

    fun observeByIds(streamIds: List<Int>): Flow<List<VodStreamEntity>> = TableFlows.observe(source, arrayOf("vod_streams")) {
        it.query("SELECT * FROM vod_streams WHERE stream_id IN (${placeholders(streamIds.size)})", streamIds) { vodStream() }
    }

    suspend fun get(streamId: Int): VodStreamEntity? = source.perform(false) {
        it.query("SELECT * FROM vod_streams WHERE stream_id = ?", listOf(streamId)) { vodStream() }.firstOrNull()
    }

    /**
     * category_id is compared as text, so the Int id is turned into its decimal string.
     */
    fun streamsFor(categoryId: Int): Flow<List<VodStreamEntity>> = observeByCategory(categoryId.toString())

    /** The first cached movie, or null when there is none. */
    suspend fun first(): VodStreamEntity? = source.perform(false) { DatabaseBlocks(22).invoke(it) as VodStreamEntity? }


    /**
     * Case 20 runs before the writer. rows is copied into a fresh ArrayList for ConnectionWriter,
     * which is given kind 0.
     */
    suspend fun replaceAll(rows: List<VodStreamEntity>) = source.perform(true) {
        DatabaseBlocks(20).invoke(it)
        ConnectionWriter(this, ArrayList(rows), 0).invoke(it)
    }

    /**
     * Same order as replaceAll: case 21 runs first, then ConnectionWriter with kind 1.
     */
    suspend fun replaceCategories(rows: List<VodCategoryEntity>) = source.perform(true) {
        DatabaseBlocks(21).invoke(it)
        ConnectionWriter(this, ArrayList(rows), 1).invoke(it)
    }

    /**
     * Runs cases 19, 20 and 21 in that order in one write block.
     */
    suspend fun clearAll() = source.perform(true) {
        DatabaseBlocks(19).invoke(it)
        DatabaseBlocks(20).invoke(it)
        DatabaseBlocks(21).invoke(it)
    }
}

/** series_categories, series, series_details and episodes. */
class SeriesDao(@JvmField val source: ScopedSession) {
    private val seriesInsert = insertAdapter<SeriesEntity>(
        "series", listOf("series_id", "name", "poster_url", "rating", "added_at", "category_id", "sort_order"),
    ) { listOf(it.seriesId, it.name, it.posterUrl, it.rating, it.addedAt, it.categoryId, it.sortOrder) }

    private val episodeInsert = insertAdapter<EpisodeEntity>(
        "episodes",
        listOf("episode_id", "series_id", "season", "episode_num", "title", "container_ext", "added_at", "image_url", "duration_secs"),
    ) { listOf(it.id, it.seriesId, it.season, it.episodeNum, it.title, it.containerExtension, it.addedAt, it.imageUrl, it.durationSecs) }

    private val categoryInsert = insertAdapter<SeriesCategoryEntity>("series_categories", listOf("category_id", "name", "sort_order")) {
        listOf(it.categoryId, it.name, it.sortOrder)
    }

    fun observeByCategory(categoryId: String): Flow<List<SeriesEntity>> = TableFlows.observe(source, arrayOf("series")) {
        it.query("SELECT * FROM series WHERE category_id = ? ORDER BY sort_order", listOf(categoryId)) { series() }
    }

    fun observeByIds(seriesIds: List<Int>): Flow<List<SeriesEntity>> = TableFlows.observe(source, arrayOf("series")) {
        it.query("SELECT * FROM series WHERE series_id IN (${placeholders(seriesIds.size)})", seriesIds) { series() }
    }

    suspend fun get(seriesId: Int): SeriesEntity? = source.perform(false) {
        it.query("SELECT * FROM series WHERE series_id = ?", listOf(seriesId)) { series() }.firstOrNull()
    }

    fun seriesFor(categoryId: Int): Flow<List<SeriesEntity>> = observeByCategory(categoryId.toString())

    fun episodesFor(seriesId: Int): Flow<List<EpisodeEntity>> = TableFlows.observe(source, arrayOf("episodes")) {
        it.query("SELECT * FROM episodes WHERE series_id = ? ORDER BY season, episode_num", listOf(seriesId)) { episode() }
    }

    /** episode_id is not unique in the table; the lowest season and number wins. */
    suspend fun getEpisode(episodeId: Int): EpisodeEntity? = source.perform(false) {
        // LIMIT 1 after ordering picks the lowest season, then the lowest number. Example: id 7 in
        // season 2 episode 1 and in season 1 episode 3 returns the season 1 row.
        it.query("SELECT * FROM episodes WHERE episode_id = ? ORDER BY season, episode_num LIMIT 1", listOf(episodeId)) { episode() }.firstOrNull()
    }


    /** Writes the series row; an existing row keeps its place in the list. */
    suspend fun insertSeries(series: SeriesEntity) = source.perform(true) {
        // On a series_id conflict every column except sort_order is overwritten. The sort_order
        // passed in therefore applies only to a newly inserted series.
        it.execute(
            "INSERT INTO series (series_id, name, poster_url, rating, added_at, category_id, sort_order) VALUES (?,?,?,?,?,?,?) " +
                "ON CONFLICT(series_id) DO UPDATE SET name = excluded.name, poster_url = excluded.poster_url, " +
                "rating = excluded.rating, added_at = excluded.added_at, category_id = excluded.category_id",
            listOf(series.seriesId, series.name, series.posterUrl, series.rating, series.addedAt, series.categoryId, series.sortOrder),
        )
    }

    suspend fun replaceEpisodes(seriesId: Int, rows: List<EpisodeEntity>) = source.perform(true) {
        // Only this series' episodes are deleted before the inserts; other series are untouched.
        it.execute("DELETE FROM episodes WHERE series_id = ?", listOf(seriesId))
        episodeInsert.insert(it, rows)
    }

    suspend fun replaceAll(rows: List<SeriesEntity>) = source.perform(true) {
        DatabaseBlocks(11).invoke(it)
        seriesInsert.insert(it, rows)
    }

    suspend fun replaceCategories(rows: List<SeriesCategoryEntity>) = source.perform(true) {
        DatabaseBlocks(10).invoke(it)
        categoryInsert.insert(it, rows)
    }

    suspend fun clearAll() = source.perform(true) {
        // Runs cases 10 through 13 inclusive, four blocks in ascending order.
        for (case in 10..13) DatabaseBlocks(case).invoke(it)
    }
}

/** The three category tables. */
class CategoryDao(private val source: ScopedSession, private val vod: VodDao, private val series: SeriesDao) {
    private val liveInsert = insertAdapter<LiveCategoryEntity>("live_categories", listOf("category_id", "name", "sort_order")) {
        listOf(it.categoryId, it.name, it.sortOrder)
    }

    suspend fun replaceLiveCategories(rows: List<LiveCategoryEntity>) = source.perform(true) {
        it.execute("DELETE FROM live_categories")
        liveInsert.insert(it, rows)
    }

    /**
     * VOD and series category writes go through their own DAOs; only live categories are written
     * here.
     */
    suspend fun replaceVodCategories(rows: List<VodCategoryEntity>) = vod.replaceCategories(rows)

    suspend fun replaceSeriesCategories(rows: List<SeriesCategoryEntity>) = series.replaceCategories(rows)

    fun liveCategories(): Flow<List<LiveCategoryEntity>> = TableFlows.observe(source, arrayOf("live_categories")) {
        it.query("SELECT * FROM live_categories ORDER BY sort_order", emptyList()) {
            // LiveCategoryEntity takes sort_order first, then category_id and name.
            LiveCategoryEntity(long("sort_order")!!.toInt(), text("category_id")!!, text("name")!!)
        }
    }
}

/** cache_meta: one sync stamp per collection. */
class SyncStampDao(private val source: ScopedSession) {
    suspend fun syncStamp(name: String): SyncStamp? = source.perform(false) {
        // Returns null when the collection has no row, that is, when it was never stamped.
        it.query("SELECT * FROM cache_meta WHERE collection = ?", listOf(name)) { SyncStamp(text("collection")!!, long("fetched_at")!!) }.firstOrNull()
    }

    suspend fun upsertSyncStamp(stamp: SyncStamp) = source.perform(true) {
        it.execute("INSERT OR REPLACE INTO cache_meta (collection, fetched_at) VALUES (?, ?)", listOf(stamp.name, stamp.syncedAtEpochMs))
    }
}

/** The LIKE searches of ContentLoader: case 15 over vod_streams, 6 over series, by list order. */
class StreamQuery(private val pattern: String, private val caseIndex: Int) : (Connection) -> List<Any> {
    /**
     * caseIndex 15 searches vod_streams, and any other value searches series. The pattern is bound
     * as given, so the caller supplies any % wildcards.
     */
    override fun invoke(connection: Connection): List<Any> = when (caseIndex) {
        15 -> connection.query("SELECT * FROM vod_streams WHERE name LIKE ? ORDER BY sort_order", listOf(pattern)) { vodStream() }
        else -> connection.query("SELECT * FROM series WHERE name LIKE ? ORDER BY sort_order", listOf(pattern)) { series() }
    }
}

/** The newest [limit] movies or series by added_at, for the home screen's latest rows. */
fun VodDao.latest(limit: Int): Flow<List<VodStreamEntity>> = TableFlows.observe(source, arrayOf("vod_streams")) {
    // The limit is bound as a parameter, and ties on added_at fall back to sort_order. Under DESC,
    // SQLite puts NULL added_at values last.
    it.query("SELECT * FROM vod_streams ORDER BY added_at DESC, sort_order LIMIT ?", listOf(limit)) { vodStream() }
}

fun SeriesDao.latest(limit: Int): Flow<List<SeriesEntity>> = TableFlows.observe(source, arrayOf("series")) {
    it.query("SELECT * FROM series ORDER BY added_at DESC, sort_order LIMIT ?", listOf(limit)) { series() }
}

/** The user's marks per account: user_marks (favourites), recently_viewed(_vod), watch_progress and live_category_order. */
class UserDataDao(private val source: ScopedSession) {
    fun markedIds(accountKey: String, itemType: String): Flow<List<Int>> = TableFlows.observe(source, arrayOf("user_marks")) {
        // Newest mark first. getLong(0) reads the only selected column.
        it.query("SELECT item_id FROM user_marks WHERE account_key = ? AND item_type = ? ORDER BY added_at DESC", listOf(accountKey, itemType)) {
            getLong(0).toInt()
        }
    }

    /** Adds the mark when it is absent, removes it when present; returns whether it is now set. */
    suspend fun toggleMark(accountKey: String, itemType: String, itemId: Int, now: Long): Boolean = source.perform(true) {
        // One key list serves the check, the delete and the insert, and key + now appends the
        // timestamp as the fourth value. Example: with no mark, the call inserts one and returns
        // true; a second call deletes it and returns false.
        val key = listOf(accountKey, itemType, itemId)
        val marked = it.query("SELECT 1 FROM user_marks WHERE account_key = ? AND item_type = ? AND item_id = ?", key) { 1 }.isNotEmpty()
        if (marked) {
            it.execute("DELETE FROM user_marks WHERE account_key = ? AND item_type = ? AND item_id = ?", key)
        } else {
            it.execute("INSERT INTO user_marks (account_key, item_type, item_id, added_at) VALUES (?,?,?,?)", key + now)
        }
        !marked
    }

    /**
     * Reads recently_viewed_vod, which recordViewed writes; live views go to a different table.
     */
    fun viewedIds(accountKey: String, itemType: String): Flow<List<Int>> = TableFlows.observe(source, arrayOf("recently_viewed_vod")) {
        it.query("SELECT item_id FROM recently_viewed_vod WHERE account_key = ? AND item_type = ? ORDER BY viewed_at DESC", listOf(accountKey, itemType)) {
            getLong(0).toInt()
        }
    }

    suspend fun recordViewed(accountKey: String, itemType: String, itemId: Int, now: Long) = source.perform(true) {
        it.execute("INSERT OR REPLACE INTO recently_viewed_vod (account_key, item_type, item_id, viewed_at) VALUES (?,?,?,?)", listOf(accountKey, itemType, itemId, now))
    }

    fun progress(accountKey: String): Flow<List<CacheEntry>> = TableFlows.observe(source, arrayOf("watch_progress")) {
        it.query("SELECT * FROM watch_progress WHERE account_key = ? ORDER BY updated_at DESC", listOf(accountKey)) {
            // ContentType.valueOf throws on an unknown name. saveProgress stores type.name, so
            // rows it wrote read back cleanly.
            CacheEntry(
                ContentRef(ContentType.valueOf(text("content_type")!!), long("content_id")!!.toInt()),
                long("position_ms")!!, long("duration_ms")!!, long("updated_at")!!,
            )
        }
    }

    suspend fun saveProgress(accountKey: String, entry: CacheEntry) = source.perform(true) {
        it.execute(
            "INSERT OR REPLACE INTO watch_progress (account_key, content_type, content_id, position_ms, duration_ms, updated_at) VALUES (?,?,?,?,?,?)",
            listOf(accountKey, entry.key.type.name, entry.key.itemId, entry.progressMs, entry.durationMs, entry.updatedAt),
        )
    }

    /** The live group ids the user ordered, in their saved order. */
    fun liveCategoryOrder(accountKey: String): Flow<List<String>> = TableFlows.observe(source, arrayOf("live_category_order")) {
        it.query("SELECT category_id FROM live_category_order WHERE account_key = ? ORDER BY position", listOf(accountKey)) { getString(0) }
    }

    suspend fun replaceLiveCategoryOrder(accountKey: String, categoryIds: List<String>) = source.perform(true) {
        // Clears the account's old order, then writes one row per id with its list index as
        // position. Example: ["b", "a"] stores b at 0 and a at 1. An empty list only clears.
        it.execute("DELETE FROM live_category_order WHERE account_key = ?", listOf(accountKey))
        categoryIds.forEachIndexed { position, id ->
            it.execute("INSERT INTO live_category_order (account_key, category_id, position) VALUES (?,?,?)", listOf(accountKey, id, position))
        }
    }

    suspend fun recordLiveViewed(accountKey: String, streamId: Int, now: Long) = source.perform(true) {
        // Writes recently_viewed, keyed by stream_id, which is separate from the
        // recently_viewed_vod table that viewedIds reads.
        it.execute("INSERT OR REPLACE INTO recently_viewed (account_key, stream_id, viewed_at) VALUES (?,?,?)", listOf(accountKey, streamId, now))
    }
}
