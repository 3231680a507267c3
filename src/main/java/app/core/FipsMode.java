package app.core;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/** Tink's algorithm FIPS compatibility: level 1 not a FIPS algorithm, level 2 needs BoringCrypto. True means usable here. */
public final class FipsMode {
    public static boolean isEnabled(int level) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[level - 1].isCompatible();
    }
}
