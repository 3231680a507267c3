/*
 * Holds the resume state for a suspended call to yb1.g. Each resumption stores the result, sets
 * the sign bit of label and calls g again with a null first argument and this object as its
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends SuspendCallback {
   public Object result;
   public int label;
   public final yb1 this$0;

   public ContinuationState(yb1 collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      yb1 collector = this.this$0;
      return collector.g(null, this);
   }
}
