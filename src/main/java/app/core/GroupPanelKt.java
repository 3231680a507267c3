package app.core;

import java.util.AbstractList;
import java.util.List;

/** Guava's Lists.transform: a view applying the function to each element. */
public final class GroupPanelKt {
    public static List transform(List items, Applier function) {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return function.apply(items.get(index));
            }

            @Override
            public int size() {
                return items.size();
            }
        };
    }
}
