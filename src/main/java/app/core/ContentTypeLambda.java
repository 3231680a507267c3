package app.core;

import java.util.List;

/** A row's content type for an index: the item's class. */
public final class ContentTypeLambda implements Callback {
    public final List list;

    public ContentTypeLambda(int kind, List list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return list.get((Integer) index).getClass();
    }
}
