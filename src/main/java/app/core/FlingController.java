/*
 * Scroll target that keeps its sizes in IntState holders and hands all scrolling to a
 * ScrollableStateImpl built around a delta handler bound to this controller. Whether it can scroll
 * forward or backward comes from two derived states, each built from a ScrollCheck on this
 * controller, with flag 1 for forward and 0 for backward.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlingController implements ScrollableTarget {
   public static final ConverterSpec stateSpec;
   public final IntState inputSize;
   public final EventSource velocityTracker;
   public final IntState minSize;
   public final ScrollableStateImpl flinger;
   public final IntState maxSize;
   public final DerivedState forwardScrollable;
   public final DerivedState backwardScrollable;
   public float currentOffset;

   static {
      // The class-wide spec pairs the fling-state entries from ForwardConverters and
      // SecondaryBackwardConverters.
      ForwardConverters forward = ForwardConverters.FLING_STATE;
      SecondaryBackwardConverters backward = SecondaryBackwardConverters.FLING_STATE;
      // read so that SpecDefaults is initialised before the spec is built
      ConverterSpec defaultSpec = SpecDefaults.DEFAULT_SPEC;
      stateSpec = new ConverterSpec(21, forward, backward);
   }

   /**
    * The value is kept within 0..maxSize, and maxSize starts at Integer.MAX_VALUE, so nothing is
    * clamped above until it is set. minSize is the viewport size, not a bound.
    */
   public FlingController(int initial) {
      this.inputSize = new IntState(initial);
      this.minSize = new IntState(0);
      EventSource source = new EventSource();
      this.velocityTracker = source;
      this.maxSize = new IntState(Integer.MAX_VALUE);
      // The handler is given this controller, so deltas dispatched to the flinger are handled
      // against this controller's own state.
      StateLambda deltaHandler = new StateLambda(28, this);
      this.flinger = new ScrollableStateImpl(deltaHandler);
      ScrollCheck check = new ScrollCheck(this, 1);
      this.forwardScrollable = StateFactories.derived(check);
      check = new ScrollCheck(this, 0);
      this.backwardScrollable = StateFactories.derived(check);
   }

   @Override
   public final boolean canScrollBackward() {
      // Unboxes the derived Boolean, so a null value here would throw NullPointerException.
      return (Boolean)this.backwardScrollable.getValue();
   }

   @Override
   public final boolean isScrollInProgress() {
      return this.flinger.isScrollInProgress();
   }

   @Override
   public final Object scroll(TaskPriority priority, RunnableTask block, SuspendCallback continuation) {
      Object result = this.flinger.scroll(priority, block, continuation);
      // The suspended marker is passed through unchanged so the caller's coroutine can resume
      // later; any completed result is replaced by Unit, discarding the flinger's value.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final boolean canScrollForward() {
      return (Boolean)this.forwardScrollable.getValue();
   }

   @Override
   public final float dispatchRawDelta(float delta) {
      return this.flinger.dispatchRawDelta(delta);
   }
}
