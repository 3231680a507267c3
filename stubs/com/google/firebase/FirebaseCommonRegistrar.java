package com.google.firebase;

/** Stands in for Firebase Common's registrar: makes a value safe for the user-agent string. */
public final class FirebaseCommonRegistrar {
    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
