package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

/** Stands in for Firebase Installations: the component made from its container. */
public final class FirebaseInstallations {
    public final ComponentContainer container;

    public FirebaseInstallations(ComponentContainer container) {
        this.container = container;
    }
}
