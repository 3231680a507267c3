package app.core;

import java.util.function.Supplier;

/** A supplier that always gives the same prebuilt object; kind tells which component it is. */
public final class FixedSupplier implements Supplier {
    public final int kind;
    public final Object value;

    public FixedSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
