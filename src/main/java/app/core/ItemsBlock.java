package app.core;

import java.util.List;

/** The key of the item at an index: the key factory applied to list.get(index). */
public final class ItemsBlock implements Callback {
    public final Callback keyFactory;
    public final List list;

    public ItemsBlock(int kind, Callback keyFactory, List list) {
        this.keyFactory = keyFactory;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return keyFactory.invoke(list.get((Integer) index));
    }
}
