/*
 * Looks up a movie or an episode by index in the model's repository and sets the model's title and
 * progress state from it. It then builds a stream URL from the key's server and credentials and
 * passes a ChannelUpdate to the player. The episode path also cancels and relaunches the model's
 * series job. The model's pending job is cancelled and relaunched only when an update was built.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the item selected by [source], publishes its title, builds its stream URL and starts
 * playback, then restarts the model's follow-up job.
 */
internal suspend fun CoroutineScope.updateChannelInfo(
    source: RefreshMode,
    model: ChannelModel,
    index: Int,
    key: RefreshKey,
    requestTime: Long
) {
    val state = model.state
    val progress = model.progress
    val repository = model.repository
    val itemType = ContentKind.VOD
    val update: ChannelUpdate?
    when (source.ordinal) {
        0 -> {
            val movie = repository.getVodStream(index)
            update = if (movie != null) {
                state.value = movie.name
                progress.value = null
                // Only the movie path clears resultData; the episode path leaves any earlier
                // results in place.
                model.resultData.value = emptyList()
                val url = model.urlBuilder.movieUrl(movie.id, key.server, key.username, key.password, movie.extension)
                ChannelUpdate(
                    url,
                    itemType,
                    requestTime,
                    movie.name
                )
            } else {
                null
            }
        }
        1 -> {
            val episode = repository.getEpisode(index)
            if (episode == null) {
                update = null
            } else {
                progress.value = episode.id
                val series = repository.getSeries(episode.seriesId)
                state.value = ChannelModel.episodeTitle(model, series?.name, episode)
                // Cancelling before relaunching keeps at most one series job per model.
                model.job?.cancel(null)
                model.job = model.viewModelScope.launch(block = SeriesJob(model, episode.seriesId, null, 1))
                val url = model.urlBuilder.episodeUrl(episode.id, key.server, key.username, key.password, episode.extension)
                // The title is read back from the state set just above, so the cast relies on
                // episodeTitle having produced a String.
                val currentState = model.state.value as String
                update = ChannelUpdate(
                    url,
                    itemType,
                    requestTime,
                    currentState
                )
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // When the lookup returned null, nothing is played and the pending job keeps running
    // unchanged.
    if (update == null) {
        return
    }
    (model.player as PlaybackController).play(update)
    model.pending?.cancel(null)
    model.pending = model.viewModelScope.launch(block = PlaybackJob(model, source, index, null, 3))
}
