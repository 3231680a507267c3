/*
 * Loads the app configuration from a server and keeps the last good copy on the device.
 * refreshConfig hands the work to AppConfigLoader on the IO dispatcher, and the loader can call
 * fetchConfig. fetchConfig gets a base URL, downloads the envelope, checks it with
 * validateEnvelope and turns it into an AppConfig with buildConfig. Only after all of that passes
 * does it save the raw envelope and its version, and the version saved here is what later
 * envelopes are checked against.
 */
package app.core

import android.util.Log

import com.blue4k.tv.core.security.NativeIntegrity
import kotlinx.coroutines.withContext

class AppConfigRepository(
    private val api: ConfigService,
    private val controlPlane: RemoteConfigRepository,
    internal val secureStore: SecureStore,
    internal val json: JsonCodec,
    private val dispatchers: DispatcherProvider
) {
    @Volatile
    internal var cachedConfig: AppConfig? = null

    // AppConfigLoader kind 0 returns the cache unless forced, fills it, and falls back to the stored envelope.
    suspend fun refreshConfig(force: Boolean): AppConfig? = withContext(dispatchers.io) {
        AppConfigLoader(force, this@AppConfigRepository, 0)(this) as AppConfig?
    }

    @JvmName("fetchConfig") // RequestState re-enters it from Java
    internal suspend fun fetchConfig(): AppConfig? {
        // With no base URL from the control plane, the fetch ends with null before any network
        // call.
        val baseUrl = controlPlane.refresh() ?: return null
        val envelope = runCatching {
            // Trimming the trailing slash stops a base such as "x/" from becoming "x//api/...".
            val endpoint = "${baseUrl.trimEnd('/')}$CONFIG_PATH"
            api.fetch(endpoint)
        }
            .onFailure { Log.w(TAG, "config fetch failed (${it.javaClass.simpleName})") }
            .getOrNull() ?: return null
        val signed = envelope.toConfigEnvelope() ?: run {
            Log.w(TAG, "config envelope is malformed")
            return null
        }
        if (!validateEnvelope(signed)) return null
        return buildConfig(signed).also {
            // The raw downloaded envelope is saved, not the parsed ConfigEnvelope, and only after
            // validation and building have passed.
            secureStore.putString(KEY_ENVELOPE, json.encodeToString(SignedConfig.serializer(), envelope))
            secureStore.putLong(KEY_VERSION, signed.version)
            controlPlane.fetchAndStore(baseUrl)
        }
    }

    /**
     * Index 0 and 1 of the resolved array are the host and its signature, 2 and 3 are the crypt
     * key and its signature, and 4 is the path. Each value that fails its signature check becomes
     * null.
     */
    internal fun buildConfig(envelope: ConfigEnvelope): AppConfig {
        val resolved = runCatching { NativeIntegrity.resolveConfig(envelope.signedFields.toTypedArray()) }
            .onFailure { Log.w(TAG, "native config resolve failed (${it.javaClass.simpleName})") }
            .getOrNull()
        val host = resolved?.getOrNull(0)
            .verifySignedField(resolved?.getOrNull(1), "host")
        val cryptKey = resolved?.getOrNull(2)
            .verifySignedField(resolved?.getOrNull(3), "crypt key")
        // "/v6apk" is used when the native resolve threw, or when normalization gives null.
        val v6Path = resolved?.let { PathNormalizer.normalize(it.getOrNull(4)) } ?: "/v6apk"
        return AppConfig(
            version = envelope.version,
            encryptedHost = host,
            nativeCryptKey = cryptKey,
            v6Path = v6Path,
            masks = envelope.masks
        )
    }

    /**
     * Gives back the value only when it is non-blank and its signature verifies, and otherwise
     * null.
     */
    private fun String?.verifySignedField(signature: String?, label: String): String? {
        if (isNullOrBlank()) return null
        if (SignatureVerifier.verify(this, signature)) return this
        Log.w(TAG, "$label signature invalid; rejecting")
        return null
    }

    internal fun validateEnvelope(envelope: ConfigEnvelope): Boolean {
        if (envelope.applicationId != APPLICATION_ID) {
            Log.w(TAG, "config envelope is for another application; rejecting")
            return false
        }
        // A missing stored version counts as 0, and only a strictly smaller version is rejected:
        // if 5 is stored, 5 passes and 4 fails.
        val current = secureStore.getLong(KEY_VERSION) ?: 0L
        if (envelope.version < current) {
            Log.w(TAG, "config version went backwards; rejecting")
            return false
        }
        // Signed payload: each field length-prefixed by its UTF-8 byte count.
        val builder = StringBuilder()
        builder.appendField("v1")
        builder.appendField(envelope.applicationId)
        builder.appendField(envelope.version.toString())
        for (field in envelope.signedFields) {
            val bytes = field.toByteArray(Charsets.UTF_8)
            builder.append(bytes.size)
            builder.append(':')
            builder.append(field)
        }
        val masks = envelope.masks
        builder.appendField(masks.flags.toString())
        builder.appendField(masks.first)
        builder.appendField(masks.second)
        builder.appendField(masks.third)
        builder.appendField(masks.fourth)
        val payload = builder.toString()
        // The signature covers this exact string, so changing the order or format of any appended
        // part makes valid envelopes fail.
        if (!SignatureVerifier.verify(payload, envelope.signature)) {
            Log.w(TAG, "config envelope signature invalid; rejecting")
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "TvAppConfig"
        private const val APPLICATION_ID = "streambox"
        private const val KEY_ENVELOPE = "app_config_envelope"
        internal const val KEY_VERSION = "app_config_version"
        const val CONFIG_PATH = "/api/v1/apps/$APPLICATION_ID/config"
    }
}
