package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal const val FAVORITES = "__favorites__"
internal const val RECENTLY_VIEWED = "__recently_viewed__"

private fun ContentItem.itemType() = if (this is SeriesItem) ItemType.SERIES else ItemType.MOVIE

/**
 * The Movies, Series or Favorite screen's state ([ItemsScreen]): the categories of the first of
 * [types] with the Favorites and Recently viewed pseudo categories (none for a [fixedCategory]),
 * the chosen one, the search text and the grid items of every type. Opening an item records it as
 * viewed, then hands it (with the chosen category) to [onOpen].
 */
class ItemsState(
    private val holder: ContentRepositoryHolder,
    types: List<ContentType2>,
    fixedCategory: String?,
    private val onOpen: (ContentItem, String?) -> Unit,
) : ViewModel() {
    @JvmField val categories = SnapshotMutableState(emptyList<CategoryItem>())
    @JvmField val selected = SnapshotMutableState(fixedCategory)
    @JvmField val query = SnapshotMutableState("")
    @JvmField val items = SnapshotMutableState(emptyList<ContentItem>())
    private val request = MutableStateFlow(fixedCategory to "")

    init {
        if (fixedCategory == null) viewModelScope.launch {
            holder.categories(flowOf(types[0])).collect { rows ->
                @Suppress("UNCHECKED_CAST") val found = rows as List<CategoryItem>
                categories.setValue(listOf(CategoryItem(FAVORITES, FAVORITES), CategoryItem(RECENTLY_VIEWED, RECENTLY_VIEWED)) + found)
                if (selected.value == null) found.firstOrNull()?.let { select(it.id) }
            }
        }
        viewModelScope.launch {
            combine(types.map { type -> holder.content(request.map { (category, text) -> ContentRequest(type, text, category) }) }) { lists ->
                lists.flatMap { it as List<*> }.map { it as ContentItem }
            }.collect { items.setValue(it) }
        }
    }

    fun select(categoryId: String) {
        selected.setValue(categoryId)
        request.value = categoryId to request.value.second
    }

    /** Searches names with [text] (a LIKE pattern); an empty text shows the category again. */
    fun search(text: String) {
        query.setValue(text)
        request.value = request.value.first to text
    }

    fun open(item: ContentItem) {
        viewModelScope.launch { holder.categoryCache.recordViewed(item.itemType(), item.id) }
        onOpen(item, selected.value as String?)
    }

    fun toggleFavorite(item: ContentItem) {
        viewModelScope.launch { holder.categoryCache.toggleFavorite(item.itemType(), item.id) }
    }
}

/**
 * The series detail page's state ([SeriesDetail]): the series, its episodes (synced from the
 * provider on opening), the chosen season, progress and watched episodes (95% played), and the
 * other series of its category as recommendations. Playing an episode goes to [onPlay].
 */
class DetailState(
    private val holder: ContentRepositoryHolder,
    private val seriesId: Int,
    categoryId: String,
    refreshKey: () -> RefreshKey?,
    private val onPlay: (Episode) -> Unit,
    private val onOpen: (ContentItem) -> Unit,
) : ViewModel() {
    @JvmField val series = SnapshotMutableState(null)
    @JvmField val episodes = SnapshotMutableState(emptyList<Episode>())
    @JvmField val season = SnapshotMutableState(null)
    @JvmField val progress = SnapshotMutableState(emptyMap<Int, CacheEntry>())
    @JvmField val watched = SnapshotMutableState(emptySet<Int>())
    @JvmField val recommendations = SnapshotMutableState(emptyList<ContentItem>())
    @JvmField val sync = SnapshotMutableState(null)

    init {
        val repository = holder.repository
        viewModelScope.launch { series.setValue(repository.getSeries(seriesId)) }
        viewModelScope.launch {
            val key = refreshKey() ?: return@launch
            sync.setValue(repository.syncSeriesEpisodes(key, seriesId, categoryId, repository.episodesPager(seriesId).first().size, 1))
        }
        viewModelScope.launch {
            repository.episodesPager(seriesId).collect {
                episodes.setValue(it)
                if (season.value == null) season.setValue(it.firstOrNull()?.season)
            }
        }
        viewModelScope.launch {
            holder.categoryCache.progress().collect { entries ->
                val ofEpisodes = entries.filter { it.key.type == ContentType.EPISODE }
                progress.setValue(ofEpisodes.associateBy { it.key.itemId })
                watched.setValue(ofEpisodes.filter { it.durationMs > 0 && it.progressMs >= it.durationMs * 0.95 }.map { it.key.itemId }.toSet())
            }
        }
        viewModelScope.launch {
            repository.seriesByCategory(categoryId).collect { all -> recommendations.setValue(all.filter { it.id != seriesId }.map(::SeriesItem)) }
        }
    }

    fun play(episode: Episode) = onPlay(episode)

    fun openRecommendation(item: ContentItem) = onOpen(item)
}

/** The home screen's state ([HomeScreen]): each slot of the stored layout with its items, in order. */
class HomeState(private val home: CacheRepository, private val onOpen: (ContentItem) -> Unit) : ViewModel() {
    @JvmField val rows = SnapshotMutableState(emptyList<Pair<HomeSlot, List<ContentItem>>>())

    init {
        @OptIn(ExperimentalCoroutinesApi::class)
        val content = home.layoutFlow.flatMapLatest { layout ->
            @Suppress("UNCHECKED_CAST") val slots = layout.slots as List<HomeSlot>
            // The continue-watching row emits its items paired with the progress entries.
            combine(slots.map { slot -> home.row(slot, 20).map { slot to (((it as? Pair<*, *>)?.first ?: it) as List<*>).map { item -> item as ContentItem } } }) { it.toList() }
        }
        viewModelScope.launch { content.collect { rows.setValue(it) } }
    }

    fun open(item: ContentItem) = onOpen(item)
}
