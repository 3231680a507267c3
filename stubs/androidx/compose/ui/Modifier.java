package androidx.compose.ui;

import app.core.ElementModifier;
import app.core.ModifierChain;
import app.core.ModifierElement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Compose's Modifier: an ordered chain of {@link ModifierElement}s. UiModifier and
 * ElementModifier extend it; every modifier object is an {@link ElementModifier}.
 */
public interface Modifier {
    /** The elements of this chain, outermost first. */
    default List<ModifierElement> elements() {
        return Collections.emptyList();
    }

    /** Modifier.then: this chain followed by other. */
    default ElementModifier c(Modifier other) {
        if (other == null || other.elements().isEmpty()) {
            return (ElementModifier) this;
        }
        if (elements().isEmpty()) {
            return (ElementModifier) other;
        }
        List<ModifierElement> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new ModifierChain(all);
    }

    default ElementModifier then(Modifier other) {
        return c(other);
    }
}
