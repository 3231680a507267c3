/*
 * Translates the enum values stored in an HMAC key proto into Tink's HmacParameters values: the
 * hash function through toHashType and the output-prefix variant through toVariant. Each method
 * maps the listed constants one to one and throws GeneralSecurityException with the enum's wire
 * number for anything else.
 */
package app.core;

import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HashType;
import java.security.GeneralSecurityException;

/** Maps the HMAC key proto's hash and prefix enums to Tink's parameter values. */
public final class HmacParamsConverter {
    public static HmacParameters.HashType toHashType(HashType hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1:
                return HmacParameters.HashType.SHA1;
            case SHA224:
                return HmacParameters.HashType.SHA224;
            case SHA256:
                return HmacParameters.HashType.SHA256;
            case SHA384:
                return HmacParameters.HashType.SHA384;
            case SHA512:
                return HmacParameters.HashType.SHA512;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hash.getNumber());
        }
    }

    public static HmacParameters.Variant toVariant(PrefixType prefix) throws GeneralSecurityException {
        // Switches on the type field wrapped by PrefixType, not on the argument itself.
        switch (prefix.type) {
            case TINK:
                return HmacParameters.Variant.TINK;
            case CRUNCHY:
                return HmacParameters.Variant.CRUNCHY;
            case LEGACY:
                return HmacParameters.Variant.LEGACY;
            // The proto's RAW prefix becomes Tink's NO_PREFIX variant, the one name that differs
            // between the two enums.
            case RAW:
                return HmacParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.type.getNumber());
        }
    }
}
