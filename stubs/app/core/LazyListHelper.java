// Stands in for Compose foundation's LazyListScope.item.
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** item(scope, key, content): one item whose content is (itemScope, composer, changed). */
public final class LazyListHelper {
    private LazyListHelper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void item(LazyColumnScope scope, Object key, Function3 content) {
        scope.items(1, i -> key, null, (Function4) (s, index, c, changed) -> content.invoke(s, c, changed));
    }
}
