package app.core;

import kotlin.jvm.functions.Function0;

/** A composition local whose default is read anew at each use: the platform's current value (configuration, context). */
public class PlatformLocal extends CompositionLocal {
    private final Function0<?> current;

    public PlatformLocal(Function0<?> current) {
        super(current);
        this.current = current;
    }

    @Override
    Object defaultValue() {
        return current.invoke();
    }
}
