package app.core;

import java.util.Map;

/** Compose's CompositionLocalMap: the locals provided at a point of the composition. */
public final class LocalValueMap implements LocalMap {
    final Map<CompositionLocal, Object> values;

    LocalValueMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
