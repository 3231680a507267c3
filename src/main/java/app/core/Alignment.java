package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Kotlin's lazy { } under the name the code calls. */
public final class Alignment {
    public static SignatureVerifierType lazyOf(Action initializer) {
        Lazy lazy = LazyKt.lazy(initializer);
        return new SignatureVerifierType() {
            public Object getValue() {
                return lazy.getValue();
            }

            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
