package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's StaticProvidableCompositionLocal (staticCompositionLocalOf). */
public class StyleProvider extends CompositionLocal {
    public StyleProvider(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
