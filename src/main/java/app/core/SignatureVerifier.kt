package app.core

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks config signatures (SHA256withECDSA, Base64) with the public key (X.509, Base64) that the app's
 * settings hold under [KEY_PUBLIC_KEY]; with no key or no signature nothing verifies.
 */
object SignatureVerifier {
    const val KEY_PUBLIC_KEY = "config_public_key"

    /** The app's settings; the app sets them at start. */
    @Volatile
    @JvmStatic
    var settings: SecureStore? = null

    fun verify(payload: String, signature: String?): Boolean {
        val encodedKey = settings?.getString(KEY_PUBLIC_KEY) ?: return false
        if (signature.isNullOrBlank()) return false
        return runCatching {
            val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.decode(encodedKey, Base64.DEFAULT)))
            Signature.getInstance("SHA256withECDSA").run {
                initVerify(key)
                update(payload.toByteArray(Charsets.UTF_8))
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        }.getOrDefault(false)
    }
}
