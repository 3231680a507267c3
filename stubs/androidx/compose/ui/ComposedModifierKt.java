package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import app.core.EmptyModifier;
import app.core.ModifierElement;
import kotlin.jvm.functions.Function3;

/**
 * Compose's materializeModifier: each "composed" element (its value a factory (modifier, composer,
 * changed) -> modifier) is replaced by what its factory composes.
 */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        boolean composed = false;
        for (ModifierElement e : modifier.elements()) {
            composed |= e.name.equals("composed");
        }
        if (!composed) {
            return modifier;
        }
        Modifier result = EmptyModifier.INSTANCE;
        for (ModifierElement e : modifier.elements()) {
            if (e.name.equals("composed")) {
                composer.startGroup(1219399079);
                // The factory's result is added as it is, whereas Compose would also materialize
                // any composed elements it returns.
                result = result.c((Modifier) ((Function3<Object, Object, Object, Object>) e.value).invoke(EmptyModifier.INSTANCE, composer, 0));
                composer.end(false);
            } else {
                result = result.c(e);
            }
        }
        return result;
    }
}
