// Stands in for Compose foundation's lazy list/grid/row scopes (LazyListScope, LazyGridScope) and their containers.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The items a lazy container's content registered, each with its key and content; compose()
 * runs the content on a new scope and emits the container with every item (see
 * {@link ComposeNodes#lazyList}). Item content is (scope, index, composer, changed).
 */
public class LazyItems implements ItemScope {
    final List<Object> keys = new ArrayList<>();
    final List<Function4> contents = new ArrayList<>();
    final List<Integer> indexes = new ArrayList<>();

    /** count items: key(index) and content(scope, index, composer, changed); contentType is not used. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void items(int count, Function1 key, Function1 contentType, Function4 content) {
        for (int i = 0; i < count; i++) {
            keys.add(key == null ? keys.size() : key.invoke(i));
            contents.add(content);
            indexes.add(i);
        }
    }

    /** Emits a container of kind whose items content (a Function1 of the scope) registers. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LayoutNode compose(Composer composer, int key, String kind, Modifier modifier, ScrollableList state, LazyItems scope, Function1 content) {
        content.invoke(scope);
        return ComposeNodes.lazyList(composer, key, kind, modifier, state, scope.keys,
            (kotlin.jvm.functions.Function3) (index, c, changed) -> {
                int i = (Integer) index;
                return scope.contents.get(i).invoke(scope, scope.indexes.get(i), c, 0);
            });
    }
}
