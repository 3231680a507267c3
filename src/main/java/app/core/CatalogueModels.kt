package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/** How long a synced catalogue type counts as fresh. */
val CATALOGUE_TTL: Duration = 12.hours

/** A movie of the catalogue. */
data class VodStream(
    val id: Int,
    val name: String,
    val posterUrl: String?,
    val rating: Double?,
    val addedAt: Long?,
    val extension: String,
    val categoryId: String,
)

/** An episode of a series. */
data class Episode(
    val id: Int,
    val seriesId: Int,
    val season: Int,
    val episodeNum: Int,
    val title: String,
    val extension: String,
    val plot: String?,
    val durationSecs: Int?,
)

/** The catalogue collections that sync one by one. */
enum class CatalogueType { LIVE_CATEGORIES, LIVE_STREAMS, VOD_CATEGORIES, VOD_STREAMS, SERIES_CATEGORIES, SERIES_LIST }

/** The provider login the API calls use; [server] is [baseUrl] under its other name. */
data class RefreshKey(val baseUrl: String, val username: String, val password: String) {
    val server: String get() = baseUrl
}

/** Gives the current provider login, or null when nobody is logged in. */
fun interface SessionProvider {
    fun current(): RefreshKey?
}

/** The clock. */
fun interface TimeProvider {
    fun currentTimeMillis(): Long
}

/** Outcome of one series' episode sync. */
sealed class EpisodeSyncResult {
    object Ready : EpisodeSyncResult()
    object Empty : EpisodeSyncResult()
    data class Error(val cause: Throwable) : EpisodeSyncResult()
}

/** An exception that carries its [SyncError]. */
class SyncFailure(val error: SyncError) : Exception(error.toString())

/** The provider answered, but not with what was asked for (a refused login answers so). */
class ApiFailure(message: String) : Exception(message)

/** An HTTP answer outside 2xx. */
open class HttpFailure(message: String) : java.io.IOException(message)

/** An HTTP failure with its status code. */
class HttpException(message: String, @JvmField val statusCode: Int) : HttpFailure(message)

/** One rating on a 0-10 scale: the provider's 10-point rating, else its 5-based one doubled. */
fun normalizedRating(rating5Based: Double?, rating: Double?): Double? =
    rating?.takeIf { it > 0 } ?: rating5Based?.takeIf { it > 0 }?.times(2)
