package com.blue4k.tv.core.security;

/**
 * The native integrity module: resolves the config envelope's signed fields. Its library is not
 * shipped, so loading or calling it fails and the config code takes its failure path.
 */
public final class NativeIntegrity {
    static {
        System.loadLibrary("integrity");
    }

    private NativeIntegrity() {
    }

    public static native String[] resolveConfig(String[] fields);
}
