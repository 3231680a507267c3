/*
 * Collects HMAC settings in nullable fields, then build passes them to Tink's HmacParameters
 * builder and wraps the result.
 */
package app.core;

import com.google.crypto.tink.mac.HmacParameters;
import java.security.GeneralSecurityException;

/** Tink's HmacParameters.Builder. */
public final class ParamsBuilder {
    public final int kind;
    public Integer keySize;
    public Integer tagSize;
    public HmacParameters.HashType hashType;
    public HmacParameters.Variant variant;

    public ParamsBuilder(int kind) {
        this.kind = kind;
    }

    public HmacParams build() throws GeneralSecurityException {
        // Every field must be set first, because a null Integer throws NullPointerException when
        // it is unboxed.
        return new HmacParams(HmacParameters.builder().setKeySizeBytes(this.keySize).setTagSizeBytes(this.tagSize).setHashType(this.hashType).setVariant(this.variant).build());
    }
}
