package app.core;

/** Compose's mutableStateOf. */
public final class ComposeSetters {
    private ComposeSetters() {
    }

    public static MutableValue stateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    /** Updater.set under its readable name (see {@link f82}). */
    public static void set(Object value, UiComposer composer, SetterKey setter) {
        ((Composer) composer).set(value, setter);
    }
}
