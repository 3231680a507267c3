// Stands in for the media engine's track selection parameters (overrides and disabled types).
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Immutable track selection parameters: per-group overrides and the disabled track types. */
public final class SelectionParams {
    public final Map overrides;
    public final Set disabledTypes;

    static final SelectionParams DEFAULT = new SelectionParams();

    private SelectionParams() {
        this.overrides = Collections.emptyMap();
        this.disabledTypes = Collections.emptySet();
    }

    public SelectionParams(SelectionParamsBuilder builder) {
        this.overrides = Collections.unmodifiableMap(new LinkedHashMap(builder.overrides));
        this.disabledTypes = Collections.unmodifiableSet(new HashSet(builder.disabledTypes));
    }
}
