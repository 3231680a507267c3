package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

/** Stands in for Firebase Installations' registrar: its component factory. */
public final class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) {
        return new FirebaseInstallations(container);
    }
}
