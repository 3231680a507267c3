package androidx.compose.foundation.layout;

import app.core.ModifierElement;

/** Stands in for Compose's FillElement: fillMaxWidth/Height/Size with its fraction. */
public final class FillElement extends ModifierElement {
    public FillElement(String name, float fraction) {
        super(name, fraction);
    }
}
