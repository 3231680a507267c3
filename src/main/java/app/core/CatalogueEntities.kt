/*
 * Declares the rows of the catalogue tables and the extension functions that turn them into the
 * catalogue models the screens use. Each conversion copies fields by position and leaves out
 * fields that are kept only for storage, such as sortOrder.
 */
package app.core

/** cache_meta row: when a catalogue collection was last synced. */
data class SyncStamp(val name: String, val syncedAtEpochMs: Long)

/** live_categories row. */
data class LiveCategoryEntity(val sortOrder: Int, val categoryId: String, val name: String)

/** live_channels row. */
data class LiveChannelEntity(
    val streamId: Int,
    val name: String,
    val logoUrl: String?,
    val categoryId: String,
    val num: Int?,
    val sortOrder: Int,
)

/** series_categories row. */
data class SeriesCategoryEntity(val sortOrder: Int, val categoryId: String, val name: String)

/** series row. */
data class SeriesEntity(
    val seriesId: Int,
    val name: String,
    val posterUrl: String?,
    val rating: Double?,
    val addedAt: Long?,
    val categoryId: String,
    val sortOrder: Int,
)

/** episodes row; the table keeps no plot. */
data class EpisodeEntity(
    val id: Int,
    val seriesId: Int,
    val season: Int,
    val episodeNum: Int,
    val title: String,
    val containerExtension: String,
    val addedAt: Long?,
    val imageUrl: String?,
    val durationSecs: Int?,
)

fun LiveChannelEntity.toLiveChannel() = LiveChannel(streamId, name, logoUrl, categoryId, num)

fun VodStreamEntity.toVodStream() = VodStream(streamId, name, posterUrl, rating, addedAt, containerExt, categoryId)

/**
 * categoryId and sortOrder are not carried into Series, so a Series value no longer records which
 * category row it came from.
 */
fun SeriesEntity.toSeries() = Series(seriesId, name, posterUrl, rating, addedAt)

/**
 * plot is passed as null, and the row's addedAt and imageUrl are dropped, so an Episode built here
 * carries neither.
 */
fun EpisodeEntity.toEpisode() = Episode(id, seriesId, season, episodeNum, title, containerExtension, null, durationSecs)
