package app.core

import android.view.KeyEvent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.TestTagKt as Tags

/** Emits a node of [kind]; [children] emits its children. */
internal fun node(composer: Any, key: Int, kind: String, modifier: Modifier = EmptyModifier.INSTANCE, text: String? = null, children: ((Composer) -> Unit)? = null): LayoutNode =
    ComposeNodes.node(composer as Composer, key, kind, modifier, text, children?.let { f -> { c: Any?, _: Any? -> f(c as Composer) } })

internal fun Modifier.tag(tag: String): Modifier = Tags.testTag(this, tag)

/** Focusable and clickable, the OK key clicking as on a TV; a long press calls [onLongClick] when given. */
internal fun Modifier.clickable(onLongClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier {
    val okKey = { holder: Any? ->
        val event = (holder as KeyEventHolder).keyEvent
        val ok = event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER
        if (ok && event.action == KeyEvent.ACTION_UP) onClick()
        ok
    }
    var m = c(ModifierElement("focusable", true)).c(ModifierElement("clickable", onClick)).c(ModifierElement("onKeyEvent", okKey))
    if (onLongClick != null) m = m.c(ModifierElement("onLongClick", onLongClick))
    return m
}

/** A poster card of the grids and rows: the item's name; click opens, long click as the caller says. */
@JvmOverloads
fun PosterCard(item: ListItem, onClick: Callback<Any?, Any?>, onLongClick: Callback<Any?, Any?>?, composer: Any, modifier: Modifier = EmptyModifier.INSTANCE) {
    node(composer, item.id, "Card", modifier.tag("card_" + item.id).clickable(onLongClick?.let { { it.invoke(item); Unit } }) { onClick.invoke(item) }, item.name)
}

/** A text line. */
internal fun text(composer: Any, key: Int, text: String, tag: String? = null) {
    node(composer, key, "Text", if (tag == null) EmptyModifier.INSTANCE else EmptyModifier.INSTANCE.tag(tag), text)
}

/** Wraps a Kotlin function of two arguments as the code's RunnableTask. */
internal fun task(f: (Any?, Any?) -> Unit): RunnableTask<Any?, Any?, Any?> = object : RunnableTask<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        f(first, second)
        return Unit
    }
}

/** Wraps a Kotlin function as the code's Callback. */
internal fun <T> callback(f: (T) -> Unit): Callback<Any?, Any?> = object : Callback<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        f(value as T)
        return Unit
    }
}

/**
 * The Movies, Series and Favorite screen: category chips (with the Favorites and Recently viewed
 * pseudo categories), the search text, then the poster grid or its empty state. Clicking a card
 * opens it, a long click toggles it as a favourite.
 */
@Suppress("UNCHECKED_CAST")
fun Screen(onBack: Action<*>?, modifier: Modifier?, state: ItemsState, composer: Any, changed: Int) {
    val strings = LocalStrings.current(composer as Composer)
    node(composer, 1, "Column", (modifier ?: EmptyModifier.INSTANCE).tag("items_screen")) { c ->
        node(c, 2, "Row", EmptyModifier.INSTANCE.tag("items_categories")) { row ->
            for (category in state.categories.value as List<CategoryItem>) {
                val chosen = if (category.id == state.selected.value) " *" else ""
                val name = when (category.id) {
                    FAVORITES -> strings.favoriteTitle()
                    RECENTLY_VIEWED -> strings.recentlyViewedTitle()
                    else -> category.name
                }
                node(row, category.id.hashCode(), "Chip", EmptyModifier.INSTANCE.tag("category_" + category.id).clickable { state.select(category.id) }, name + chosen)
            }
        }
        val query = state.query.value as String
        node(c, 3, "TextField", EmptyModifier.INSTANCE.tag("items_search").c(ModifierElement("onValueChange", callback<String> { state.search(it) })), query.ifEmpty { strings.searchHint() })
        val items = state.items.value as List<ContentItem>
        if (items.isEmpty()) {
            val empty = when {
                query.isNotEmpty() -> "No results for \"$query\""
                state.selected.value == FAVORITES -> strings.emptyFavoritesMessage()
                else -> "Nothing here yet"
            }
            text(c, 4, empty, "items_empty")
        } else {
            val grid = LazyGridContent(GridSpec(items), 0, null, callback<ContentItem> { state.open(it) }, callback<ContentItem> { state.toggleFavorite(it) })
            LazyItems.compose(c, 5, "LazyVerticalGrid", EmptyModifier.INSTANCE.tag("items_grid"), ScrollableList(), LazyGridScope(), grid)
        }
    }
}

/** The series detail page: a lazy column of hero, episodes and recommendations (ListScreenFunction). */
fun SeriesDetail(state: DetailState, composer: Any) {
    val play = callback<Episode> { state.play(it) }
    val content = ListScreenFunction(
        listOf(state.series), null, 0, null, null, object : UiAction {
            override fun invoke(episode: Any?): Any? = play.invoke(episode)
        }, null, null, state.season, state.episodes, null, state.series, null, null,
        state.episodes.value as List<*>, null, null, task { episode, _ -> play.invoke(episode) }, null, null,
        state.progress, state.watched, null, state.recommendations, callback<ContentItem> { state.openRecommendation(it) },
    )
    LazyItems.compose(composer as Composer, 6, "LazyColumn", EmptyModifier.INSTANCE.tag("series_detail"), ScrollableList(), LazyColumnScope(), content)
}

/**
 * The detail page's hero: the series' name in a title header over its poster and a round play
 * button (SizedCircleComposable), which hands the chosen season's first episode to onHeroClick.
 */
class HeroItem(
    heroItems: List<*>?, config: ListConfig?, selectedIndex: Int, heroFocused: FocusOwner?, buttonFocused: FocusOwner?, private val onHeroClick: UiAction?,
    onFocusChange: UiAction?, onOpen: UiAction?, private val seasonState: StateObserver?, private val episodeState: StateObserver, scrollState: FocusOwner?,
    private val headerState: StateObserver, updateOwner: UpdateOwner?,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val series = headerState.value as Series?
        val first = (episodeState.value as List<Episode>).firstOrNull { it.season == seasonState?.value }
        val content = ComposableLambdaImpl(1, true, task { c, _ ->
            MediaScreensKt.MoviePoster(series?.name ?: "", c as UiComposer, 0)
            if (first != null && onHeroClick != null) {
                val size = (56f.toRawBits().toLong() shl 32) or 56f.toRawBits().toLong()
                SizedCircleComposable(size, true, EmptyModifier.INSTANCE.tag("hero_play"), ClickAction<Any?> { onHeroClick.invoke(first) }).invoke(c, 0)
                text(c, 3, LocalStrings.current(c).playLabel())
            }
        })
        SeriesUiComponents.TitleHeader(series?.name ?: "", EmptyModifier.INSTANCE.tag("hero") as ElementModifier, content, composer as ComposerImpl, 0)
        return Unit
    }
}

/**
 * The detail page's episodes: a chip per season (choosing one shows its episodes), then the
 * episodes of the chosen season with their progress or watched mark; clicking one plays it.
 */
class EpisodesItem(
    config: ListConfig?, selectedIndex: Int, updateActions: UpdateActions?, private val episodes: List<*>, episodeFocus: FocusOwner?,
    private val seasonState: StateObserver, episodeState: StateObserver, episodeController: EpisodeController?, private val onEpisodeClick: Callback2<Any?, Any?, Any?>,
    selectedEpisode: FocusOwner?, initialEpisode: Int?, scrollState: FocusOwner?, private val progressState: StateObserver, private val watchedState: StateObserver,
    onFocusChange: UiAction?, onItemClick: UiAction?, onOpen: UiAction?,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val all = episodes as List<Episode>
        val season = seasonState.value as Int?
        val progress = progressState.value as Map<Int, CacheEntry>
        val watched = watchedState.value as Set<Int>
        val strings = LocalStrings.current(composer as Composer)
        node(composer!!, 1, "Column", EmptyModifier.INSTANCE.tag("episodes")) { c ->
            SeriesUiComponents.SectionTitle(strings.episodesTitle(), c as UiComposer, 0)
            node(c, 2, "Row", EmptyModifier.INSTANCE.tag("seasons")) { row ->
                for (s in all.map { it.season }.distinct()) {
                    val choose = object : () -> Any? {
                        override fun invoke(): Any? = (seasonState as FocusOwner).setValue(s)
                    }
                    MediaScreensKt.ActionButton(strings.seasonText(s), 0, true, choose, EmptyModifier.INSTANCE.tag("season_$s"), s == season, row, 0, 0)
                }
            }
            for (episode in all.filter { it.season == season }) {
                val entry = progress[episode.id]
                val mark = when {
                    episode.id in watched -> " " + strings.watchedLabel()
                    entry != null && entry.durationMs > 0 -> " (${entry.progressMs * 100 / entry.durationMs}%)"
                    else -> ""
                }
                node(c, episode.id, "Row", EmptyModifier.INSTANCE.tag("episode_" + episode.id).clickable { onEpisodeClick.invoke(episode, entry) }, "E${episode.episodeNum} ${episode.title}$mark")
            }
        }
        return Unit
    }
}

/** The detail page's recommendations: a card row (ItemListContent) of the other series of its category. */
class RecommendationsItem(
    private val onRecommendationClick: Callback<Any?, Any?>, onOpen: UiAction?, onItemClick: UiAction?, private val recommendations: StateObserver, kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        node(composer!!, 1, "Column", EmptyModifier.INSTANCE.tag("recommendations")) { c ->
            SeriesUiComponents.SectionTitle(LocalStrings.current(c).youMayAlsoLikeTitle(), c as UiComposer, 0)
            val items = recommendations.value as List<ContentItem>
            val cards = ItemListContent(items, ItemSource(null, items), onRecommendationClick, null, 0, null, null, null, null)
            LazyItems.compose(c, 3, "LazyRow", EmptyModifier.INSTANCE, ScrollableList(), LazyRowScope(), callback<LazyRowScope> { it.items(items.size, null, null, cards) })
        }
        return Unit
    }
}

/** The home screen: one titled row per slot of the stored home layout, in its order; while every row is empty, the empty-home message. */
@Suppress("UNCHECKED_CAST")
fun HomeScreen(state: HomeState, composer: Any) {
    val strings = LocalStrings.current(composer as Composer)
    val rows = state.rows.value as List<Pair<HomeSlot, List<ContentItem>>>
    node(composer, 1, "Column", EmptyModifier.INSTANCE.tag("home")) { c ->
        if (rows.all { it.second.isEmpty() }) text(c, 2, strings.emptyHomeMessage(), "home_empty")
        else for ((slot, items) in rows) {
            val row = ChannelInfo(slot, slot.name)
            val title = when (slot) {
                HomeSlot.CONTINUE_WATCHING -> strings.continueWatchingTitle()
                HomeSlot.LATEST_MOVIES -> strings.latestMoviesTitle()
                HomeSlot.LATEST_SERIES -> strings.latestSeriesLabel()
            }
            text(c, slot.ordinal * 2 + 10, title, "home_row_" + slot.name)
            val content = LazyRowBuilder(items, row, task { _, item -> state.open(item as ContentItem) }, null, null, null, null, null, null, null, null)
            LazyItems.compose(c, slot.ordinal * 2 + 11, "LazyRow", EmptyModifier.INSTANCE, ScrollableList(), LazyRowScope(), content)
        }
    }
}
