/*
 * Continuation for a CoroutineOwner's suspend method. invokeSuspend stores the result, sets the
 * top bit of state while keeping the lower bits, and calls owner.resume again with this object.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendResultHolder extends SuspendCallback {
   public Object result;
   public int state;
   public final CoroutineOwner owner;

   public SuspendResultHolder(CoroutineOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
