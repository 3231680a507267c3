package app.core;

import com.google.crypto.tink.mac.HmacParameters;

/** Tink's HmacParameters, held as the real one. */
public final class HmacParams {
    public final HmacParameters parameters;

    public HmacParams(HmacParameters parameters) {
        this.parameters = parameters;
    }
}
