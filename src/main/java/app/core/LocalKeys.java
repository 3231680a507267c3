package app.core;

/** Composition locals of the app's settings: the support phone (RootContainer provides it). */
public final class LocalKeys {
    public static final CompositionLocal SUPPORT_PHONE = new CompositionLocal(() -> null);

    private LocalKeys() {
    }
}
