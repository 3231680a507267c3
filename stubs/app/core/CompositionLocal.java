package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's CompositionLocal: a value read with composer.consume(local), taken from
 * the nearest provider above or else from the default factory (computed once).
 */
public class CompositionLocal {
    private final Function0<?> defaultFactory;
    private Object defaultValue;
    private boolean defaulted;

    public CompositionLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    Object defaultValue() {
        if (!defaulted) {
            defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
            defaulted = true;
        }
        return defaultValue;
    }

    /** CompositionLocal.current. */
    public Object current(Composer composer) {
        return composer.consume(this);
    }
}
