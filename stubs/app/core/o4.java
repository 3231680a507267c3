package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stands in for androidx lifecycle's SavedStateHandle internals (obfuscated o4): i the regular
 * values, k the saved-state providers, l the values exposed as state flows; A sets a value and
 * updates its flow.
 */
public final class o4 {
    public final LinkedHashMap<String, Object> i;
    public final LinkedHashMap<String, Object> k = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> l = new LinkedHashMap<>();

    public o4(Map<String, Object> initialState) {
        i = new LinkedHashMap<>(initialState);
    }

    @SuppressWarnings("unchecked")
    public void A(Object value, String key) {
        i.put(key, value);
        Object flow = l.get(key);
        if (flow instanceof MutableStateFlow) {
            ((MutableStateFlow<Object>) flow).setValue(value);
        }
    }
}
