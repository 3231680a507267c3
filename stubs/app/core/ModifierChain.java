package app.core;

import java.util.List;

/** Two or more modifier elements joined by then (Compose's CombinedModifier). */
public final class ModifierChain implements ElementModifier {
    private final List<ModifierElement> elements;

    public ModifierChain(List<ModifierElement> elements) {
        this.elements = elements;
    }

    @Override
    public List<ModifierElement> elements() {
        return elements;
    }
}
