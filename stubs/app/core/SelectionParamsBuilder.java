// Stands in for the media engine's track selection parameters builder.
package app.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Mutable copy of SelectionParams. */
public final class SelectionParamsBuilder {
    public final Map overrides;
    public final Set disabledTypes;

    public SelectionParamsBuilder(SelectionParams params) {
        this.overrides = new LinkedHashMap(params.overrides);
        this.disabledTypes = new HashSet(params.disabledTypes);
    }

    public SelectionParamsBuilder clearOverridesOfType(int trackType) {
        Iterator it = overrides.keySet().iterator();
        while (it.hasNext()) {
            if (((TrackGroup) it.next()).type == trackType) {
                it.remove();
            }
        }
        return this;
    }

    public SelectionParamsBuilder setTypeDisabled(int trackType, boolean disabled) {
        if (disabled) {
            disabledTypes.add(trackType);
        } else {
            disabledTypes.remove(trackType);
        }
        return this;
    }
}
