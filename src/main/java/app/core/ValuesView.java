package app.core;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

/** Read-only values view of a MapBase. */
public final class ValuesView extends AbstractCollection {
    public final int kind;
    public final MapBase map;

    public ValuesView(int kind, MapBase map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableCollection(this.map.entries.values()).iterator();
    }

    @Override
    public int size() {
        return this.map.size;
    }
}
