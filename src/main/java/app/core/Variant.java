package app.core;

import com.google.crypto.tink.mac.HmacParameters;

/** The HMAC parameters builder's default variant: no output prefix. */
public final class Variant {
    public static final HmacParameters.Variant DEFAULT = HmacParameters.Variant.NO_PREFIX;
}
