package app.core;

/** Compose's LocalPointerIconService (none unless provided). */
public final class UiLocals {
    public static final CompositionLocal POINTER_ICON_SERVICE = new CompositionLocal(null);

    private UiLocals() {
    }
}
