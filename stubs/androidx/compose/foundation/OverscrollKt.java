package androidx.compose.foundation;

import app.core.CompositionLocal;

/** Compose's LocalOverscrollFactory: by default a factory of plain effects. */
public final class OverscrollKt {
    public static final CompositionLocal LocalOverscrollFactory = new CompositionLocal(OverscrollFactory::new);

    private OverscrollKt() {
    }
}
