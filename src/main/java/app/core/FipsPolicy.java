/*
 * Reports whether Tink is restricted to FIPS-compatible algorithms only.
 */
package app.core;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/** Tink's FIPS-only switch. */
public final class FipsPolicy {
    public static boolean onlyFipsAllowed() {
        return TinkFipsUtil.useOnlyFips();
    }
}
