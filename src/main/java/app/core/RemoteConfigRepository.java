package app.core;

public final class RemoteConfigRepository {
   public final DispatcherProvider dispatchers;
   public final uz0 remoteConfig;
   public final SecureStore secureStore;

   public RemoteConfigRepository(uz0 remoteConfig, SecureStore secureStore, DispatcherProvider dispatchers) {
      super();
      uj1.G(remoteConfig, "remoteConfig");
      uj1.G(secureStore, "secureStore");
      uj1.G(dispatchers, "dispatchers");
      this.remoteConfig = remoteConfig;
      this.secureStore = secureStore;
      this.dispatchers = dispatchers;
   }

   public final Object refresh(va0 continuation) {
      this.dispatchers.getClass();
      bj0 dispatcher = fo0.a;
      return df0.d0(ai0.k, new MergedSuspendLambda(11, this, null), continuation);
   }

   /**
    * pt.k normalizes the value. If it returns null, nothing runs and o34.a is returned at once.
    */
   public final Object fetchAndStore(String value, va0 continuation) {
      value = pt.k(value);
      if (value != null) {
         this.dispatchers.getClass();
         bj0 dispatcher = fo0.a;
         Object outcome = df0.d0(ai0.k, new CoroutineRunnable(this, value, null, 0), continuation);
         // Passing the suspension marker back lets the caller suspend. Otherwise the call
         // completes with o34.a.
         if (outcome == mc0.COROUTINE_SUSPENDED) {
            return outcome;
         }
      }

      return o34.a;
   }
}
