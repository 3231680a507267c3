package app.core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

// The provider's player_api.php answers, read field by field from kotlinx.serialization's JSON
// tree. Providers send numbers either as JSON numbers or as strings, so every value is read from
// its text.

private fun JsonObject.text(key: String): String? = (get(key) as? JsonPrimitive)?.takeUnless { it is kotlinx.serialization.json.JsonNull }?.content
private fun JsonObject.int(key: String): Int? = text(key)?.toIntOrNull()
private fun JsonObject.long(key: String): Long? = text(key)?.toLongOrNull()
private fun JsonObject.double(key: String): Double? = text(key)?.toDoubleOrNull()
private fun JsonObject.obj(key: String): JsonObject = get(key) as? JsonObject ?: JsonObject(emptyMap())

/** A live, VOD or series category. */
class Category(json: JsonObject) {
    val categoryId = json.text("category_id")
    val categoryName = json.text("category_name")
}

/** A live channel of get_live_streams. */
class LiveStream(json: JsonObject) {
    val streamId = json.int("stream_id")
    val name = json.text("name")
    val streamIcon = json.text("stream_icon")
    val categoryId = json.text("category_id")
    val num = json.int("num")
}

/** A movie of get_vod_streams. */
class VodStreamDto(json: JsonObject) {
    val streamId = json.int("stream_id")
    val name = json.text("name")
    val streamIcon = json.text("stream_icon")
    val rating5Based = json.double("rating_5based")
    val rating = json.double("rating")
    val added = json.long("added")
    val containerExtension = json.text("container_extension")
    val categoryId = json.text("category_id")
}

/** A series of get_series. */
class SeriesStream(json: JsonObject) {
    val seriesId = json.int("series_id")
    val name = json.text("name")
    val cover = json.text("cover")
    val rating5Based = json.double("rating_5based")
    val rating = json.double("rating")
    val lastModified = json.long("last_modified")
    val categoryId = json.text("category_id")
}

/** One episode inside get_series_info's episodes. */
class EpisodeDto(json: JsonObject) {
    val id = json.int("id")
    val episodeNum = json.int("episode_num")
    val season = json.int("season")
    val title = json.text("title")
    val containerExtension = json.text("container_extension")
    val added = json.long("added")
    val imageUrl = json.obj("info").text("movie_image")
    val durationSecs = json.obj("info").int("duration_secs")
}

/** get_series_info: the series' info and its episodes, as the provider nests them per season. */
class SeriesInfo(json: JsonObject) {
    val info = json.obj("info")
    val episodes: JsonElement? = json["episodes"]
}

/** get_vod_info: one movie's details. */
class VodInfo(json: JsonObject) {
    private val info = json.obj("info")
    val streamId = json.obj("movie_data").int("stream_id")
    val plot = info.text("plot")
    val cast = info.text("cast")
    val genre = info.text("genre")
    val releaseDate = info.text("releasedate")
    val rating = info.double("rating")
    val durationSecs = info.int("duration_secs")
    val director = info.text("director")
    val posterUrl = info.text("movie_image")
    val trailerUrl = info.text("youtube_trailer")
}

/** The bare player_api.php answer: the account (auth 0 for a refused login) and the server's ports. */
class UserInfoDto(json: JsonObject) {
    private val user = json.obj("user_info")
    private val server = json.obj("server_info")
    val auth = user.int("auth") ?: 0
    val username = user.text("username")
    val status = user.text("status")
    val expDate = user.long("exp_date")
    val isTrial = user.text("is_trial") == "1"
    val activeConnections = user.int("active_cons")
    val maxConnections = user.int("max_connections")
    val serverPort = server.int("port")
    val httpsPort = server.int("https_port")
}

/** Flattens the provider's episodes (an object or array of per-season arrays) into [out]. */
fun collectEpisodes(out: ArrayList<EpisodeDto>, raw: JsonElement) {
    when (raw) {
        is JsonObject -> if ("episode_num" in raw) out.add(EpisodeDto(raw)) else raw.values.forEach { collectEpisodes(out, it) }
        is JsonArray -> raw.forEach { collectEpisodes(out, it) }
        else -> Unit
    }
}

/** The episodes that carry an id, a season and a number. */
fun SeriesInfo.toEpisodeEntities(seriesId: Int): List<EpisodeEntity> {
    val raw = episodes ?: return emptyList()
    return ArrayList<EpisodeDto>().also { collectEpisodes(it, raw) }.mapNotNull { dto ->
        val id = dto.id ?: return@mapNotNull null
        EpisodeEntity(
            id,
            seriesId,
            dto.season ?: return@mapNotNull null,
            dto.episodeNum ?: return@mapNotNull null,
            dto.title ?: "",
            dto.containerExtension?.takeUnless { it.isBlank() } ?: "mp4",
            dto.added,
            dto.imageUrl?.takeIf { it.isNotBlank() },
            dto.durationSecs,
        )
    }
}

/** The series row the info describes, or null when it names no series or category. */
fun SeriesInfo.toSeriesEntity(seriesId: Int): SeriesEntity? {
    val name = info.text("name") ?: return null
    val categoryId = info.text("category_id") ?: return null
    return SeriesEntity(
        seriesId,
        name,
        info.text("cover")?.takeIf { it.isNotBlank() },
        normalizedRating(info.double("rating_5based"), info.double("rating")),
        info.long("last_modified"),
        categoryId,
        0,
    )
}

/** Retrofit converter from the provider's JSON to the DTOs above; a list call must answer a list. */
class ProviderJsonConverterFactory : Converter.Factory() {
    private val readers: Map<Type, (JsonObject) -> Any> = mapOf(
        Category::class.java to ::Category,
        LiveStream::class.java to ::LiveStream,
        VodStreamDto::class.java to ::VodStreamDto,
        SeriesStream::class.java to ::SeriesStream,
        SeriesInfo::class.java to ::SeriesInfo,
        VodInfo::class.java to ::VodInfo,
        UserInfoDto::class.java to ::UserInfoDto,
    )

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type is ParameterizedType && getRawType(type) == List::class.java) {
            val item = readers[getParameterUpperBound(0, type)] ?: return null
            return Converter<ResponseBody, List<Any>> { body ->
                val json = Json.parseToJsonElement(body.string())
                (json as? JsonArray ?: throw ApiFailure("expected a list, got $json")).map { item(it.jsonObject) }
            }
        }
        val read = readers[type] ?: return null
        return Converter<ResponseBody, Any> { body -> read(Json.parseToJsonElement(body.string()).jsonObject) }
    }
}

/**
 * The provider API on Retrofit; every call passes its full URL, so the base URL is never used.
 * A call's X-Haha-Read-Timeout header sets its read timeout in seconds and is not sent on.
 */
fun createContentApi(client: OkHttpClient): ContentApi = Retrofit.Builder()
    .baseUrl("http://localhost/")
    .client(
        client.newBuilder().addInterceptor { chain ->
            val seconds = chain.request().header("X-Haha-Read-Timeout")?.toIntOrNull()
            val request = chain.request().newBuilder().removeHeader("X-Haha-Read-Timeout").build()
            (if (seconds == null) chain else chain.withReadTimeout(seconds, TimeUnit.SECONDS)).proceed(request)
        }.build(),
    )
    .addConverterFactory(ProviderJsonConverterFactory())
    .build()
    .create(ContentApi::class.java)
