package androidx.compose.runtime;

import app.core.Composer;
import app.core.LayoutNodeSetter;
import app.core.a60;

/** Compose's Updater.set: applies value to the node being set up when it changed. */
public final class Updater {
    private Updater() {
    }

    public static void set(Object value, a60 composer, LayoutNodeSetter setter) {
        ((Composer) composer).set(value, setter);
    }
}
