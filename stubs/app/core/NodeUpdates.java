package app.core;

/** Updater.set under a third holder name (see {@link f82}). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object value, UiComposer composer, SetterKey setter) {
        ((Composer) composer).set(value, setter);
    }
}
