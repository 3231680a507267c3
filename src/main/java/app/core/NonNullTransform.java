package app.core;

public final class NonNullTransform extends SuspendCallback {
   /**
    * Returns the result unchanged after ResultUtils.ensureNotNull has been called on it.
    */
   public Object transform(Object result) {
      ResultUtils.ensureNotNull(result);
      return result;
   }

   public NonNullTransform(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }
}
