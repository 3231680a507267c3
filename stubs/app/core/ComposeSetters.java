package app.core;

import androidx.compose.runtime.Updater;

/** Compose's mutableStateOf and Updater.set. */
public final class ComposeSetters {
    private ComposeSetters() {
    }

    public static MutableValue stateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    /** Updater.set under its readable name (see {@link Updater}). */
    public static void set(Object value, UiComposer composer, SetterKey setter) {
        ((ComposerImpl) composer).set(value, setter);
    }

    /** Updater.set: applies value to the node being set up when it differs from the last pass. */
    public static void update(Object value, UiComposer composer, NodeSetter setter) {
        ((ComposerImpl) composer).set(value, setter);
    }
}
