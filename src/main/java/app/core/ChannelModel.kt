package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Which item kind updateChannelInfo loads: its ordinals are ContentType's (MOVIE 0, EPISODE 1). */
typealias RefreshMode = ContentType

/**
 * The movie and episode player's view model: the published title ([state]), the playing episode's
 * id ([progress]), the playing series' episodes ([resultData]) and the follow-up jobs. The login
 * comes from [refreshKey] (the session's provider login).
 */
class ChannelModel(
    @JvmField val repository: CatalogueRepository,
    @JvmField val urlBuilder: UrlBuilder,
    @JvmField val player: MediaPlayerController,
    @JvmField val categoryCache: CategoryCache,
    private val refreshKey: () -> RefreshKey?,
) : ViewModel() {
    @JvmField val state = MutableStateFlow<Any?>(null)
    @JvmField val progress = MutableStateFlow<Int?>(null)
    @JvmField val resultData = MutableStateFlow<List<Episode>>(emptyList())
    @JvmField var job: Job? = null
    @JvmField var pending: Job? = null

    /** Plays the movie (MOVIE) or episode (EPISODE) [id] from its saved resume position. */
    fun play(mode: RefreshMode, id: Int): Job = viewModelScope.launch {
        val key = refreshKey() ?: return@launch
        val saved = categoryCache.progress().first().firstOrNull { it.key == ContentRef(mode, id) }
        updateChannelInfo(mode, this@ChannelModel, id, key, saved?.progressMs ?: 0L)
    }

    companion object {
        /** "Series - S1E2 - Title"; without a series name, the episode part alone. */
        @JvmStatic
        fun episodeTitle(model: ChannelModel, seriesName: String?, episode: Episode): String =
            listOfNotNull(seriesName, "S${episode.season}E${episode.episodeNum}", episode.title).joinToString(" - ")
    }
}

/** Keeps [ChannelModel.resultData] on the episodes of the playing series. */
class SeriesJob(private val model: ChannelModel, private val seriesId: Int, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.repository.episodesPager(seriesId).collect { model.resultData.value = it }
    }
}

/**
 * Keeps how far the playing item got (CategoryCache.saveProgress), which feeds continue watching; a
 * live channel played later on the same player is not this item.
 */
class PlaybackJob(private val model: ChannelModel, private val source: RefreshMode, private val index: Int, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.player.eventScope.collect { state ->
            if (state is PlayingState && state.spec.kind == ContentKind.VOD) {
                model.categoryCache.saveProgress(source, index, state.positionMs, state.durationMs ?: 0L)
            }
        }
    }
}
