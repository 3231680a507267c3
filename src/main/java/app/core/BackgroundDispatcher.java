/*
 * A single shared TaskDispatcher that forwards both dispatch and dispatchYield to
 * Dispatchers.Default. Blocks sent here run on Default's worker pool, and toString reports
 * Default's name.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers.Default: dispatches onto its shared worker pool. */
public final class BackgroundDispatcher extends TaskDispatcher {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();

    /**
     * A private constructor leaves INSTANCE as the only instance.
     */
    private BackgroundDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
