package app.core;

import kotlin.jvm.functions.Function0;

/** Compose's derivedStateOf: the calculation runs on each read, so its reads are tracked. */
public final class StateFactories {
    private StateFactories() {
    }

    public static DerivedState derived(Function0<?> calculation) {
        return calculation::invoke;
    }
}
