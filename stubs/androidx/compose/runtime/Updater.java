package androidx.compose.runtime;

import app.core.LayoutNodeSetter;

/** Compose's Updater.set: applies value to the node being set up when it changed. */
public final class Updater {
    private Updater() {
    }

    public static void set(Object value, Composer composer, LayoutNodeSetter setter) {
        ((app.core.ComposerImpl) composer).set(value, setter);
    }
}
