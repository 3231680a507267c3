package app.core

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Measures ping (time to the answer's headers, ms) and download speed (Mbps) against the internet
 * test URL (the store's "speed_test_url") and the provider's player_api.php of the current login.
 */
class SpeedTester(private val client: OkHttpClient, private val store: SecureStore, private val auth: AuthRepository) {
    /** One measure: ping in ms and speed in Mbps. */
    class Measure(val pingMs: Long, val mbps: Double)

    fun internetUrl(): String? = store.getString("speed_test_url")

    fun providerUrl(): String? = auth.current()?.let { "${it.baseUrl.trimEnd('/')}/player_api.php?username=${it.username}&password=${it.password}" }

    fun measure(url: String): Measure {
        val start = System.nanoTime()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
            val pingMs = (System.nanoTime() - start) / 1_000_000
            val bytes = response.body!!.bytes().size
            val seconds = (System.nanoTime() - start) / 1e9
            return Measure(pingMs, bytes * 8 / 1e6 / seconds)
        }
    }
}
