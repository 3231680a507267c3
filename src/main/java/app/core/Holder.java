package app.core;

import java.util.List;

/** A container whose inner part holds a list of items. */
public final class Holder {
    /** The inner part: the items. */
    public static final class Inner {
        public final List items;

        public Inner(List items) {
            this.items = items;
        }
    }

    public final Inner inner;

    public Holder(Inner inner) {
        this.inner = inner;
    }

    public Inner getInner() {
        return this.inner;
    }
}
