/*
 * Gathers an HMAC key's parts in public fields, then build assembles them into a Tink HmacKey
 * wrapped as HmacSecretKey.
 */
package app.core;

import com.google.crypto.tink.mac.HmacKey;
import java.security.GeneralSecurityException;

/** Tink's HmacKey.Builder. */
public final class KeyBuilder {
    public final int kind;
    public final boolean flag;
    public SecretKeyBytes keyBytes;
    public Integer idRequirement;
    public HmacParams params;

    public KeyBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Needs params and keyBytes set first, or it fails on null; Tink throws if the parts disagree,
     * for example in key size.
     */
    public HmacSecretKey build() throws GeneralSecurityException {
        return new HmacSecretKey(HmacKey.builder().setParameters(this.params.parameters).setKeyBytes(this.keyBytes.secret).setIdRequirement(this.idRequirement).build());
    }
}
