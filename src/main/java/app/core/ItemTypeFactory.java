package app.core;

import java.util.List;

/** The content type of the item at an index: its class. */
public final class ItemTypeFactory implements Callback {
    public final List list;

    public ItemTypeFactory(int kind, List list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return list.get((Integer) index).getClass();
    }
}
