// Stands in for androidx.lifecycle's SavedStateHandle implementation: its value, provider and flow maps.
package app.core;

import java.util.LinkedHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Saved values by key; a value set for a key also reaches the flow kept for it. */
public final class o4 {
    public final LinkedHashMap i;
    public final LinkedHashMap k = new LinkedHashMap();
    public final LinkedHashMap l = new LinkedHashMap();

    public o4(d32 initialState) {
        this.i = new LinkedHashMap(initialState);
    }

    public void A(Object value, String key) {
        i.put(key, value);
        MutableStateFlow flow = (MutableStateFlow) l.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }
}
