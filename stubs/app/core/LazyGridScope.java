// Stands in for Compose foundation's LazyGridScope.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** A lazy grid's content scope: addItems is items(count, key, contentType, itemContent). */
public class LazyGridScope extends LazyItems {
    @SuppressWarnings("rawtypes")
    public void addItems(int count, Function1 key, Function1 contentType, Function4 content) {
        items(count, key, contentType, content);
    }
}
