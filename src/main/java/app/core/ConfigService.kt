package app.core

import retrofit2.http.GET
import retrofit2.http.Url

/** The control plane's config endpoint, reached at a full URL built from the control-plane base URL. */
interface ConfigService {
    @GET
    suspend fun fetch(@Url url: String): SignedConfig
}
