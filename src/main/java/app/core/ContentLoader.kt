/*
 * Serves as the transform lambda for transformLatest, replacing each upstream value with a content
 * flow and emitting all of that flow's values. Cases 0–3 take a list of ids and look up movies or
 * series for favorites or recently viewed. Case 4 picks the category listing for a content type.
 * Any other case reads a ContentRequest, and for the favorites and recently viewed sentinels it
 * nests a further transformLatest that uses a new loader with case 0–3. Because the outer operator
 * is transformLatest, a new upstream value cancels the emitAll still running for the previous one.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow transform whose [caseIndex] selects the content flow emitted for each incoming value:
 * favorites and recently viewed items by id, categories by content type, or the streams matching
 * a content request.
 */
internal class ContentLoader(
    private val holder: ContentRepositoryHolder,
    private val caseIndex: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Both getters read the holder on every access, so each invocation uses whatever repository
     * and cache the holder holds at that moment.
     */
    private val repository get() = holder.repository
    private val categoryCache get() = holder.categoryCache

    override suspend fun invoke(collector: FlowCollector<Any?>, data: Any?) {
        // The case index is fixed when the loader is constructed. The else branch below creates
        // loaders with cases 0–3 for its nested flows.
        when (caseIndex) {
            0 -> { // vodInFavorites
                val list = data as List<*>
                // An empty id list skips the repository query and emits an empty result instead.
                val flow: Flow<Any?> = if (list.isEmpty()) {
                    ResultFlow(2, emptyList<Any?>())
                } else {
                    val mapper = repository.vodStreamsByIds(list as List<Int>)
                    // This is the same repository call as case 2. Only the third argument differs:
                    // 0 here and 1 for recently viewed.
                    VodFlowFactory(mapper, list, 0)
                }
                collector.emitAll(flow)
            }
            1 -> { // seriesInFavorites
                val list = data as List<*>
                val flow: Flow<Any?> = if (list.isEmpty()) {
                    ResultFlow(2, emptyList<Any?>())
                } else {
                    val mapper = repository.seriesByIds(list as List<Int>)
                    SeriesFlowFactory(mapper, list, 0)
                }
                collector.emitAll(flow)
            }
            2 -> { // vodInRecentlyViewed
                val list = data as List<*>
                val flow: Flow<Any?> = if (list.isEmpty()) {
                    ResultFlow(2, emptyList<Any?>())
                } else {
                    val mapper = repository.vodStreamsByIds(list as List<Int>)
                    VodFlowFactory(mapper, list, 1)
                }
                collector.emitAll(flow)
            }
            3 -> { // seriesInRecentlyViewed
                val list = data as List<*>
                val flow: Flow<Any?> = if (list.isEmpty()) {
                    ResultFlow(2, emptyList<Any?>())
                } else {
                    val mapper = repository.seriesByIds(list as List<Int>)
                    SeriesFlowFactory(mapper, list, 1)
                }
                collector.emitAll(flow)
            }
            4 -> { // categories of the selected content type
                // Any type other than MOVIES falls through to the series categories.
                val mapper = if ((data as ContentType2) == ContentType2.MOVIES) {
                    val categoriesQuery = TableFlows.observe(repository.db.vodDao().source, arrayOf("vod_categories"), RowReader(23))
                    ContentMapper(categoriesQuery, 7)
                } else {
                    val categoriesQuery = TableFlows.observe(repository.db.seriesDao().source, arrayOf("series_categories"), RowReader(14))
                    ContentMapper(categoriesQuery, 13)
                }
                collector.emitAll(mapper)
            }
            else -> { // content for a request
                val request = data as ContentRequest
                val type = request.type
                val query = request.query
                val categoryId = request.categoryId

                val flow: Flow<Any?> = if (type == ContentType2.MOVIES) {
                    // A non-empty search query takes priority, and the categoryId is ignored while
                    // searching.
                    if (query.length > 0) {
                        val dao = repository.db.vodDao()
                        val pattern = CatalogueRepository.toLikePattern(query)
                        val streamsQuery = TableFlows.observe(dao.source, arrayOf("vod_streams"), StreamQuery(pattern, 15))
                        ResultFlow(4, ContentMapper(streamsQuery, 16))
                    } else {
                        // The two sentinel category ids are checked before categoryId is treated
                        // as a real category.
                        val favorites = categoryId == "__favorites__"
                        val itemType = ItemType.MOVIE
                        if (favorites) {
                            // Each new favorites id list restarts the lookup. For example, [3, 7]
                            // queries vodStreamsByIds([3, 7]), and a later [] switches to the
                            // empty result without a query.
                            categoryCache.favorites(itemType).transformLatest(ContentLoader(holder, 0))
                        } else if (categoryId == "__recently_viewed__") {
                            val setter = CacheQuery(categoryCache, itemType, 0)
                            categoryCache.recentlyViewed(setter).transformLatest(ContentLoader(holder, 2))
                        } else {
                            // A null categoryId is passed to the repository as an empty string.
                            val mapper = repository.vodStreamsByCategory(categoryId ?: "")
                            VodCategoryFlow(mapper, 1)
                        }
                    }
                } else {
                    // The series branch mirrors the movie branch but uses the series table and
                    // loader cases 1 and 3.
                    if (query.length > 0) {
                        val dao = repository.db.seriesDao()
                        val pattern = CatalogueRepository.toLikePattern(query)
                        val streamsQuery = TableFlows.observe(dao.source, arrayOf("series"), StreamQuery(pattern, 6))
                        ResultFlow(5, ContentMapper(streamsQuery, 17))
                    } else {
                        val favorites = categoryId == "__favorites__"
                        val itemType = ItemType.SERIES
                        if (favorites) {
                            categoryCache.favorites(itemType).transformLatest(ContentLoader(holder, 1))
                        } else if (categoryId == "__recently_viewed__") {
                            val setter = CacheQuery(categoryCache, itemType, 0)
                            categoryCache.recentlyViewed(setter).transformLatest(ContentLoader(holder, 3))
                        } else {
                            val mapper = repository.seriesByCategory(categoryId ?: "")
                            SeriesCategoryFlow(mapper, 1)
                        }
                    }
                }
                // The collector suspends here until the chosen flow completes or a newer request
                // cancels it.
                collector.emitAll(flow)
            }
        }
    }
}
