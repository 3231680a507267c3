/*
 * Runs AppConfigRepository against a local control-plane server on a free port, with the envelope
 * and signing key read from the test data folder and the public key put in SecureStore before each
 * test. Each test builds a fresh repository whose RemoteConfigClient reads the control-plane URL
 * from the store's remote_config-prefixed preference. The tests cover a good fetch that is stored
 * and cached, three refused envelopes, the stored envelope serving while the server is down, and
 * how the control-plane URL is chosen.
 */
package app.core

import app.stubs.ControlPlaneServer
import java.nio.file.Files
import java.nio.file.Path
import java.security.KeyPairGenerator
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The signed remote config (J12) against the control-plane stub. */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest {
    private val data = Path.of("stubs/app/stubs/controlplane")
    private val store = SecureStore(RuntimeEnvironment.getApplication())
    private val json = JsonCodec()
    /**
     * Only one server runs at a time: serve stops the previous one and stop stops the last.
     */
    private var server: ControlPlaneServer? = null

    @Before
    fun settings() {
        store.putString(SignatureVerifier.KEY_PUBLIC_KEY, Files.readString(data.resolve("public-key.txt")).trim())
        // The verifier reads its public key from this store, so the key written above is the one
        // envelopes are checked against.
        SignatureVerifier.settings = store
    }

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * Writes the envelope to a temp file and serves it from port 0, so the system picks a free
     * port; by default it serves the unchanged envelope.
     */
    private fun serve(envelope: String = Files.readString(data.resolve("envelope.json"))): String {
        server?.stop()
        val file = Files.createTempFile("envelope", ".json").also { Files.writeString(it, envelope) }
        server = ControlPlaneServer(0, file, data.resolve("signing-key.txt")).start()
        return "http://127.0.0.1:${server!!.port()}"
    }

    private fun repository(baseUrl: String): AppConfigRepository {
        // RemoteConfigClient reads its values from these prefs under the remote_config. prefix, so
        // this makes baseUrl the control-plane URL it reports.
        store.prefs.edit().putString("remote_config.$CONTROL_PLANE_URL_KEY", baseUrl).commit()
        // Retrofit needs some base URL; the config comes from the control-plane URL written above,
        // as the store check after a refresh shows.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .addConverterFactory(json.json.asConverterFactory("application/json".toMediaType()))
            .build().create(ConfigService::class.java)
        val dispatchers = DispatcherProvider()
        val controlPlane = RemoteConfigRepository(RemoteConfigClient(store.prefs, DirectExecutor.INSTANCE), store, dispatchers)
        return AppConfigRepository(api, controlPlane, store, json, dispatchers)
    }

    @Test
    fun configIsFetchedCheckedBuiltStoredAndCached() = runBlocking {
        val baseUrl = serve()
        val repository = repository(baseUrl)
        val config = repository.refreshConfig(false)!!
        assertEquals(7L, config.version)
        assertEquals(ConfigMasks(3, "a1", "b2", "c3", "d4"), config.masks)
        // The native module is not shipped: no host or key, and the default path.
        assertNull(config.encryptedHost)
        assertNull(config.nativeCryptKey)
        assertEquals("/v6apk", config.v6Path)
        assertEquals(7L, store.getLong("app_config_version"))
        assertTrue(store.getString("app_config_envelope")!!.contains("envelopeSignature"))
        // The control-plane URL from remote config is also saved in the store, where it serves
        // when remote config has nothing.
        assertEquals(baseUrl, store.getString(CONTROL_PLANE_URL_KEY))
        // A second unforced refresh returns the very same object as the first, the cached one.
        assertSame(config, repository.refreshConfig(false))
    }

    @Test
    fun envelopesFailingAChecksAreRejectedAndNothingIsStored() = runBlocking {
        val envelope = Files.readString(data.resolve("envelope.json"))
        // Changing one quoted value inside the signed envelope makes the check fail, so the forced
        // refresh returns null.
        assertNull(repository(serve(envelope.replace("\"streambox\"", "\"otherbox\""))).refreshConfig(true))
        // Stored version 8 is newer than the served version 7, so the otherwise valid envelope is
        // refused.
        store.putLong("app_config_version", 8)
        assertNull(repository(serve()).refreshConfig(true))
        store.putLong("app_config_version", 7)
        // A fresh 256-bit EC key replaces the real public key, so the envelope's signature no
        // longer verifies.
        val otherKey = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair().public
        store.putString(SignatureVerifier.KEY_PUBLIC_KEY, Base64.getEncoder().encodeToString(otherKey.encoded))
        assertNull(repository(serve()).refreshConfig(true))
        // None of the three refusals stored an envelope, and the version stays at the 7 written
        // before the last attempt.
        assertNull(store.getString("app_config_envelope"))
        assertEquals(7L, store.getLong("app_config_version"))
    }

    @Test
    fun storedEnvelopeServesWhenTheServerIsDown() = runBlocking {
        val baseUrl = serve()
        repository(baseUrl).refreshConfig(false)!!
        server!!.stop()
        server = null
        // With the server stopped, a forced refresh on a new repository still yields version 7
        // from the envelope stored by the first refresh.
        assertEquals(7L, repository(baseUrl).refreshConfig(true)!!.version)
    }

    @Test
    fun controlPlaneUrlComesFromRemoteConfigElseFromTheStore() = runBlocking {
        val remoteConfig = RemoteConfigClient(store.prefs, DirectExecutor.INSTANCE)
        val controlPlane = RemoteConfigRepository(remoteConfig, store, DispatcherProvider())
        // With neither a remote value nor a stored URL there is no control plane.
        assertNull(controlPlane.refresh())
        store.putString(CONTROL_PLANE_URL_KEY, "http://127.0.0.1:1")
        // The stored URL serves when remote config holds nothing.
        assertEquals("http://127.0.0.1:1", controlPlane.refresh())
        // Within the minimum fetch interval nothing is fetched; a forced fetch activates the new value.
        store.prefs.edit().putString("remote_config.$CONTROL_PLANE_URL_KEY", "http://127.0.0.1:2/").commit()
        assertEquals("http://127.0.0.1:1", controlPlane.refresh())
        assertEquals(true, AppConfigLoader(true, remoteConfig, 1)(this))
        assertEquals("http://127.0.0.1:2", controlPlane.refresh())
    }
}
