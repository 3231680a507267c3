package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Compose's Modifier (obfuscated s92): an ordered chain of {@link ModifierElement}s.
 * UiModifier, ElementModifier and Modifier extend it; every modifier object is a {@link Modifier}.
 */
public interface s92 {
    /** The elements of this chain, outermost first. */
    default List<ModifierElement> elements() {
        return Collections.emptyList();
    }

    /** Modifier.then: this chain followed by other. */
    default Modifier c(s92 other) {
        if (other == null || other.elements().isEmpty()) {
            return (Modifier) this;
        }
        if (elements().isEmpty()) {
            return (Modifier) other;
        }
        List<ModifierElement> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new ModifierChain(all);
    }

    default Modifier then(s92 other) {
        return c(other);
    }
}
