/*
 * Wraps a key's raw bytes as Tink SecretBytes, copying them under the access token Tink requires
 * for secret material.
 */
package app.core;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

/** Tink's SecretBytes, made from the key's bytes. */
public final class SecretKeyBytes {
    public final SecretBytes secret;

    public SecretKeyBytes(Bytes bytes) {
        this.secret = SecretBytes.copyFrom(bytes.toByteArray(), InsecureSecretKeyAccess.get());
    }
}
