/*
 * Action that, when invoked, first passes its fixed index to onIndex, then runs onDone, and
 * returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class IndexedInvoker implements Action {
    public final Callback onIndex;
    public final int index;
    public final Action onDone;

    public IndexedInvoker(int n, Action function0, Callback function1) {
        this.onIndex = function1;
        this.index = n;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        this.onIndex.invoke(this.index);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
