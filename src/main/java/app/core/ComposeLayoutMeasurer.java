package app.core;

import androidx.compose.ui.ComposedModifierKt;
import kotlinx.coroutines.internal.Symbol;

/** Static holder; UNDECIDED marks a {@link ResultHolder} claimed for reuse. */
public class ComposeLayoutMeasurer {
    public static final Symbol UNDECIDED = new Symbol("REUSABLE_CLAIMED");

    /** materializeModifier under its readable name (see {@link ComposedModifierKt#materializeModifier}). */
    public static ElementModifier materialize(UiComposer composer, ElementModifier modifier) {
        return (ElementModifier) ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** materializeModifier: the chain as given; the stand-in's modifiers need no composed elements. */
    public static UiModifier resolveModifier(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
