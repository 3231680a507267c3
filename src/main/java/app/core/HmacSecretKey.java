/*
 * Presents a Tink HmacKey as a MacKey of its own type, forwarding output prefix, parameters and ID
 * requirement to the wrapped key.
 */
package app.core;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.MacKey;
import com.google.crypto.tink.mac.MacParameters;
import com.google.crypto.tink.util.Bytes;

/** Tink's HmacKey, held as the real one. */
public final class HmacSecretKey extends MacKey {
    public final HmacKey key;

    public HmacSecretKey(HmacKey key) {
        this.key = key;
    }

    @Override
    public Bytes getOutputPrefix() {
        return this.key.getOutputPrefix();
    }

    @Override
    public MacParameters getParameters() {
        return this.key.getParameters();
    }

    @Override
    public Integer getIdRequirementOrNull() {
        return this.key.getIdRequirementOrNull();
    }

    @Override
    public boolean equalsKey(Key other) {
        // True only when the other key is also an HmacSecretKey and the inner keys compare equal;
        // any other MacKey gives false.
        return other instanceof HmacSecretKey && this.key.equalsKey(((HmacSecretKey) other).key);
    }
}
