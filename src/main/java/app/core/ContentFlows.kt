package app.core

import com.blue4k.tv.core.database.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/** The browse screens' content type: MOVIES reads the movie tables, any other the series ones. */
enum class ContentType2 { MOVIES, SERIES }

/** The kind of a marked or viewed item; the same enum the progress rows store. */
typealias ItemType = ContentType

/** What a browse screen shows: a search [query], else the category [categoryId] (or a pseudo category). */
data class ContentRequest(val type: ContentType2, val query: String, val categoryId: String?)

/** A category of the movie or series tables, as the browse screens list it. */
data class CategoryItem(val id: String, val name: String)

/** A movie in the shared grid, as SeriesItem is a series. */
data class MovieItem(val movie: VodStream) : ContentItem {
    override fun getValue(): Double? = movie.rating

    override fun getId(): Int = movie.id

    override fun getName(): String = movie.name

    override fun getTitle(): String? = movie.posterUrl

    override fun getEndDate(): Long? = movie.addedAt
}

/** A movie or series (by type and id) or an episode in watch_progress; a ref is its own id. */
data class ContentRef(val type: ContentType, val itemId: Int) {
    val id: ContentRef get() = this
}

/** A watch_progress row: how far [key] was watched and when. */
data class CacheEntry(val key: ContentRef, val progressMs: Long, val durationMs: Long, val updatedAt: Long)

/** Re-orders movies by [ids] (favourites when [mode] is 0, recently viewed when 1) into grid items. */
class VodFlowFactory(flow: Flow<List<VodStream>>, ids: List<*>, mode: Int) : Flow<List<ContentItem>> by flow.map({ movies ->
    val byId = movies.associateBy { it.id }
    ids.mapNotNull { byId[it] }.map(::MovieItem)
})

/** Re-orders series by [ids] into grid items, as VodFlowFactory does movies. */
class SeriesFlowFactory(flow: Flow<List<Series>>, ids: List<*>, mode: Int) : Flow<List<ContentItem>> by flow.map({ series ->
    val byId = series.associateBy { it.id }
    ids.mapNotNull { byId[it] }.map(::SeriesItem)
})

/** Movies of a category as grid items. */
class VodCategoryFlow(flow: Flow<List<VodStream>>, mode: Int) : Flow<List<ContentItem>> by flow.map({ movies -> movies.map(::MovieItem) })

/** Series of a category as grid items. */
class SeriesCategoryFlow(flow: Flow<List<Series>>, mode: Int) : Flow<List<ContentItem>> by flow.map({ series -> series.map(::SeriesItem) })

/** Maps query rows: category rows (7 movies, 13 series) to CategoryItem, stream rows to VodStream (16) or Series (17). */
class ContentMapper(flow: Flow<Any?>, caseIndex: Int) : Flow<Any?> by flow.map({ rows ->
    (rows as List<*>).map {
        when (caseIndex) {
            7 -> (it as VodCategoryEntity).let { row -> CategoryItem(row.categoryId, row.name) }
            13 -> (it as SeriesCategoryEntity).let { row -> CategoryItem(row.categoryId, row.name) }
            16 -> (it as VodStreamEntity).toVodStream()
            else -> (it as SeriesEntity).toSeries()
        }
    }
})

/**
 * The user's data of the current account: favourites, recently viewed, watch progress and the live
 * group order. Its flows read the account logged in when they are collected and again on each
 * change of [logins].
 */
class CategoryCache(db: AppDatabase, private val accountKey: () -> String, private val time: TimeProvider, private val logins: Flow<*> = flowOf(Unit)) : ChannelRepository {
    private val dao = db.userDataDao()

    private fun <T> ofAccount(query: (String) -> Flow<T>): Flow<T> = logins.flatMapLatest { query(accountKey()) }

    fun favorites(itemType: ItemType): Flow<List<Int>> = ofAccount { dao.markedIds(it, itemType.name) }

    /** Marks or unmarks [itemId] as a favourite; returns whether it is one now. */
    suspend fun toggleFavorite(itemType: ItemType, itemId: Int): Boolean =
        dao.toggleMark(accountKey(), itemType.name, itemId, time.currentTimeMillis())

    fun recentlyViewed(query: CacheQuery): Flow<List<Int>> = query()

    /** Records that [itemId] was opened now. */
    suspend fun recordViewed(itemType: ItemType, itemId: Int) =
        dao.recordViewed(accountKey(), itemType.name, itemId, time.currentTimeMillis())

    internal fun viewedIds(itemType: ItemType) = ofAccount { dao.viewedIds(it, itemType.name) }

    fun progress(): Flow<List<CacheEntry>> = ofAccount(dao::progress)

    fun liveGroupOrder(): Flow<List<String>> = ofAccount(dao::liveCategoryOrder)

    suspend fun saveLiveGroupOrder(groupIds: List<String>) = dao.replaceLiveCategoryOrder(accountKey(), groupIds)

    /** Records that the live channel [streamId] was played now. */
    suspend fun recordChannelViewed(streamId: Int) = dao.recordLiveViewed(accountKey(), streamId, time.currentTimeMillis())

    /** Keeps how far a movie or an episode was played. */
    suspend fun saveProgress(type: ContentType, contentId: Int, positionMs: Long, durationMs: Long) =
        dao.saveProgress(accountKey(), CacheEntry(ContentRef(type, contentId), positionMs, durationMs, time.currentTimeMillis()))
}

/** The recently viewed ids of [itemType], newest first. */
class CacheQuery(private val cache: CategoryCache, private val itemType: ItemType, caseIndex: Int) : () -> Flow<List<Int>> {
    override fun invoke() = cache.viewedIds(itemType)
}

/** What the movie and series screens read their content through (ContentLoader). */
class ContentRepositoryHolder(@JvmField val repository: CatalogueRepository, @JvmField val categoryCache: CategoryCache) {
    /** The grid items for each request; a new request replaces the previous one. */
    fun content(requests: Flow<ContentRequest>): Flow<Any?> = requests.transformLatest(ContentLoader(this, 5))

    /** The categories of each content type. */
    fun categories(types: Flow<ContentType2>): Flow<Any?> = types.transformLatest(ContentLoader(this, 4))

    /** The movie or series a progress entry continues: an episode continues its series. */
    suspend fun resolveMetaId(key: ContentRef): ContentRef? = when (key.type) {
        ContentType.EPISODE -> repository.getEpisode(key.itemId)?.let { ContentRef(ContentType.SERIES, it.seriesId) }
        else -> key
    }

    /** The movies and series of [refs] as grid items, in that order. */
    fun contentMapper(refs: List<ContentRef>): Flow<List<ContentItem>> {
        fun ids(type: ContentType) = refs.filter { it.type == type }.map { it.itemId }
        return combine(repository.vodStreamsByIds(ids(ContentType.MOVIE)), repository.seriesByIds(ids(ContentType.SERIES))) { movies, series ->
            val items = movies.associate { ContentRef(ContentType.MOVIE, it.id) to MovieItem(it) } +
                series.associate { ContentRef(ContentType.SERIES, it.id) to SeriesItem(it) }
            refs.mapNotNull { items[it] }
        }
    }
}

/** The home screen's source: the stored row order and each row's content. */
class CacheRepository(@JvmField val config: ContentRepositoryHolder, homeLayout: HomeLayoutRepository) {
    @Suppress("UNCHECKED_CAST")
    val layoutFlow = homeLayout.layoutFlow as Flow<HomeLayout>

    /** The content of [slot]: continue watching, or the newest [limit] movies or series. */
    fun row(slot: HomeSlot, limit: Int): Flow<Any> = when (slot) {
        HomeSlot.CONTINUE_WATCHING -> continueWatching()
        HomeSlot.LATEST_MOVIES -> config.repository.db.vodStreamDao().latest(limit).map { rows -> rows.map { MovieItem(it.toVodStream()) } }
        HomeSlot.LATEST_SERIES -> config.repository.db.seriesDao().latest(limit).map { rows -> rows.map { SeriesItem(it.toSeries()) } }
    }
}

/** [ResultFlow] kinds 4 and 5: a flow of movies (4) or series (5) turned into grid items. */
@Suppress("UNCHECKED_CAST")
fun gridItems(kind: Int, flow: Flow<*>): Flow<Any?> =
    if (kind == 4) (flow as Flow<List<VodStream>>).map { movies -> movies.map(::MovieItem) }
    else (flow as Flow<List<Series>>).map { series -> series.map(::SeriesItem) }
