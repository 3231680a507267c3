package app.core;

/** materializeModifier under a third holder name (see {@link t9#G}). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return (UiModifier) t9.G(composer, modifier);
    }
}
