package app.core;

/** The outlined compound-key-hash update under a third holder name (see {@link ry0#H}). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateKeyHash(int hash, UiComposer composer, int value, KeyHashUpdater setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(((Composer) composer).currentNode(), value);
    }
}
