package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's ProvidableCompositionLocal: provides(value) for a CompositionLocalProvider. */
public class ProvidableLocal extends CompositionLocal {
    public ProvidableLocal(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
