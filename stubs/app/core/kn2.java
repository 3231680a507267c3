package app.core;

import androidx.compose.foundation.OverscrollFactory;

/** Compose's LocalOverscrollFactory (obfuscated kn2.a): by default a factory of plain effects. */
public final class kn2 {
    public static final CompositionLocal a = new CompositionLocal(OverscrollFactory::new);

    private kn2() {
    }
}
