/*
 * Retrofit endpoints for the content server: each suspend call GETs the full url it is given,
 * sends the username and password as query parameters, and decodes the response body into its
 * return type. Most calls also send an action parameter that names what to return.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface ContentApi {
    @GET
    suspend fun getCategories(@Url url: String, @Query("username") username: String, @Query("password") password: String, @Query("action") action: String): List<Category>

    /**
     * This call and the other list and info calls send the X-Haha-Read-Timeout header set to 60,
     * which getCategories and getUserInfo do not.
     */
    @GET
    @Headers("X-Haha-Read-Timeout: 60")
    suspend fun getLiveStreams(@Url url: String, @Query("username") username: String, @Query("password") password: String, @Query("action") action: String): List<LiveStream>

    @GET
    @Headers("X-Haha-Read-Timeout: 60")
    suspend fun getSeries(@Url url: String, @Query("username") username: String, @Query("password") password: String, @Query("action") action: String): List<SeriesStream>

    @GET
    @Headers("X-Haha-Read-Timeout: 60")
    suspend fun getSeriesInfo(@Url url: String, @Query("username") username: String, @Query("password") password: String, @Query("series_id") seriesId: Int, @Query("action") action: String): SeriesInfo

    /**
     * The only call without an action parameter: the server receives just the credentials.
     */
    @GET
    suspend fun getUserInfo(@Url url: String, @Query("username") username: String, @Query("password") password: String): UserInfoDto

    @GET
    @Headers("X-Haha-Read-Timeout: 60")
    suspend fun getVodInfo(@Url url: String, @Query("username") username: String, @Query("password") password: String, @Query("vod_id") vodId: Int, @Query("action") action: String): VodInfo

    @GET
    @Headers("X-Haha-Read-Timeout: 60")
    suspend fun getVodStreams(@Url url: String, @Query("username") username: String, @Query("password") password: String, @Query("action") action: String): List<VodStreamDto>
}
