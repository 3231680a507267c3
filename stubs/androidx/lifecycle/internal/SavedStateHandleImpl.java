package androidx.lifecycle.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stands in for androidx lifecycle's SavedStateHandleImpl: the regular values, the saved-state
 * providers, the values exposed as state flows; set sets a value and updates its flow.
 */
public final class SavedStateHandleImpl {
    public final LinkedHashMap<String, Object> regular;
    public final LinkedHashMap<String, Object> savedStateProviders = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> flows = new LinkedHashMap<>();

    public SavedStateHandleImpl(Map<String, Object> initialState) {
        regular = new LinkedHashMap<>(initialState);
    }

    @SuppressWarnings("unchecked")
    public void set(Object value, String key) {
        regular.put(key, value);
        Object flow = flows.get(key);
        if (flow instanceof MutableStateFlow) {
            ((MutableStateFlow<Object>) flow).setValue(value);
        }
    }
}
