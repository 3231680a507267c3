package app.core;

import kotlinx.coroutines.internal.Symbol;

/** Static holder; UNDECIDED marks a {@link ResultHolder} claimed for reuse. */
public class ComposeLayoutMeasurer {
    public static final Symbol UNDECIDED = new Symbol("REUSABLE_CLAIMED");

    /** materializeModifier under its readable name (see {@link t9#G}). */
    public static ElementModifier materialize(UiComposer composer, ElementModifier modifier) {
        return (ElementModifier) t9.G(composer, modifier);
    }

    /** materializeModifier: the chain as given; the stand-in's modifiers need no composed elements. */
    public static UiModifier resolveModifier(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
