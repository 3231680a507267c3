package app.core;

import java.util.Collections;
import java.util.List;

/**
 * One modifier element, recorded by name with its value: "testTag" (String), "clickable"
 * (Function0), "onKeyEvent"/"onPreviewKeyEvent" (Function1 of {@link KeyEventHolder} to Boolean),
 * "focusRequester" ({@link ModifierSource}), "focusable", "onFocusChanged" (Function1 of Boolean),
 * "semantics", "size" and the like. Nothing is drawn or measured.
 */
public class ModifierElement implements ElementModifier {
    public final String name;
    public final Object value;

    public ModifierElement(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public List<ModifierElement> elements() {
        return Collections.singletonList(this);
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
