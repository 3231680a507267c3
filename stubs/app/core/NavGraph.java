package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/** Stands in for navigation-compose's NavGraph: each route's composable content (composer, changed). */
public class NavGraph {
    private final Map<String, Function2<Object, Object, ?>> destinations = new LinkedHashMap<>();

    public NavGraph composable(String route, Function2<Object, Object, ?> content) {
        destinations.put(route, content);
        return this;
    }

    public Function2<Object, Object, ?> content(String route) {
        return destinations.get(route);
    }
}
