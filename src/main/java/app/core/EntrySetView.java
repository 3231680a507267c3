/*
 * Presents a MapBase's entries (kind 0) or keys (any other kind) as a read-only set: the iterator
 * comes from an unmodifiable view of the backing map, so remove throws, while size reports the
 * map's own size field.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Read-only entry (kind 0) or key (kind 1) view of a MapBase. */
public final class EntrySetView extends AbstractSet {
    public final MapBase map;
    public final int kind;

    public EntrySetView(MapBase map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableSet(this.kind == 0 ? this.map.entries.entrySet() : this.map.entries.keySet()).iterator();
    }

    @Override
    public int size() {
        return this.map.size;
    }
}
