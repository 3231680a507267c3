package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose's SemanticsPropertyReceiver: the semantics properties set on a node. */
public class SemanticsReceiver {
    public final Map<String, Object> properties = new LinkedHashMap<>();
}
