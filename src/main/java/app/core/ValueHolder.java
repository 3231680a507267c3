/*
 * Holds one mutable value, given by the caller or, by default, a fresh Object distinct from every
 * other object.
 */
package app.core;

import java.util.HashMap;

public final class ValueHolder {

    public Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    public ValueHolder() {
        this.value = new Object();
    }

    public static CoroutineBuilders create(DispatcherProvider dispatcherProvider) {
        new Worker(29);
        dispatcherProvider.getClass();
        new HashMap<>();
        throw null;
    }
}
