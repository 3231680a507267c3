package androidx.compose.ui;

import app.core.ModifierChain;
import app.core.ModifierElement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Compose's Modifier: an ordered chain of {@link ModifierElement}s. UiModifier,
 * ElementModifier and app.core.Modifier extend it; every modifier object is an {@link app.core.Modifier}.
 */
public interface Modifier {
    /** The elements of this chain, outermost first. */
    default List<ModifierElement> elements() {
        return Collections.emptyList();
    }

    /** Modifier.then: this chain followed by other. */
    default app.core.Modifier c(Modifier other) {
        if (other == null || other.elements().isEmpty()) {
            return (app.core.Modifier) this;
        }
        if (elements().isEmpty()) {
            return (app.core.Modifier) other;
        }
        List<ModifierElement> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new ModifierChain(all);
    }

    default app.core.Modifier then(Modifier other) {
        return c(other);
    }
}
