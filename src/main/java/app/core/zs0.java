package app.core;

import java.util.HashMap;

/** Kotlin's emptyMap() under its obfuscated holder name (i), as a {@link d32}. */
public final class zs0 {
    public static final d32 i = new Values();

    private zs0() {
    }

    /** Saved-state values in a plain map. */
    public static final class Values extends HashMap<String, Object> implements d32 {
    }
}
