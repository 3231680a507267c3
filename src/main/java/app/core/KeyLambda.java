package app.core;

import java.util.List;

/** A row's key for an index: the item's kind and id, made unique by the row's KeyCache. */
public final class KeyLambda implements Callback {
    public final KeyCache cache;
    public final List list;

    public KeyLambda(int kind, KeyCache cache, List list) {
        this.cache = cache;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return cache.unique(new ItemKeyFactory(0).invoke(list.get((Integer) index)));
    }
}
