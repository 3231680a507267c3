/*
 * Scrollable that hands each raw scroll delta to a callback and runs scroll blocks through
 * ScopeRunner. Scroll progress and both can-scroll flags are observable state values that start as
 * false. The mutex and the scope handle are created once per instance.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollableStateImpl implements Scrollable {
    public final MutableValue canScrollBackward$delegate;
    public final MutableValue canScrollForward$delegate;
    public final ScrollScopeHandle listener;
    public final ScrollMutex mutex;
    public final MutableValue scrollInProgress$delegate;
    public final AbstractLambda source;

    public ScrollableStateImpl(Callback source) {
        // The callback is stored as an AbstractLambda, so construction fails with a cast error if
        // it is not one.
        this.source = (AbstractLambda) source;
        this.listener = new ScrollScopeHandle(this);
        this.mutex = new ScrollMutex();
        Boolean bool = Boolean.FALSE;
        this.scrollInProgress$delegate = ComposeSetters.stateOf(bool);
        this.canScrollBackward$delegate = ComposeSetters.stateOf(bool);
        this.canScrollForward$delegate = ComposeSetters.stateOf(bool);
    }

    @Override
    public final boolean canScrollBackward() {
        return true;
    }

    @Override
    public final boolean canScrollForward() {
        return true;
    }

    /**
     * The callback's boxed Number result is returned as a float.
     */
    @Override
    public final float dispatchRawDelta(float f) {
        return ((Number) ((Callback) this.source).invoke(Float.valueOf(f))).floatValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) this.scrollInProgress$delegate.getValue()).booleanValue();
    }

    /**
     * The ProducerTask carries this state, the priority and the block. A COROUTINE_SUSPENDED
     * result is passed up unchanged so the caller suspends; any other result is replaced by Unit.
     */
    @Override
    public final Object scroll(TaskPriority taskPriority, RunnableTask block, SuspendCallback suspendCallback) {
        Object result = ScopeRunner.runScoped(new ProducerTask(this, taskPriority, block, null, 10), suspendCallback);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
