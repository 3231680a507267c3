/*
 * Suspend callback that returns its result unchanged after passing it to
 * ResultUtils.ensureNotNull.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonNullTransform extends SuspendCallback {
   public Object invokeSuspend(Object result) {
      ResultUtils.ensureNotNull(result);
      return result;
   }

   public NonNullTransform(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }
}
