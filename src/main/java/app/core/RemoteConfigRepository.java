package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class RemoteConfigRepository {
   public final DispatcherProvider dispatchers;
   public final RemoteConfigClient remoteConfig;
   public final SecureStore secureStore;

   public RemoteConfigRepository(RemoteConfigClient remoteConfig, SecureStore secureStore, DispatcherProvider dispatchers) {
      super();
      uj1.G(remoteConfig, "remoteConfig");
      uj1.G(secureStore, "secureStore");
      uj1.G(dispatchers, "dispatchers");
      this.remoteConfig = remoteConfig;
      this.secureStore = secureStore;
      this.dispatchers = dispatchers;
   }

   public final Object refresh(Continuation<? super String> continuation) {
      return BuildersKt.withContext(this.dispatchers.getIo(), new MergedSuspendLambda(11, this, null), continuation);
   }

   /**
    * PathNormalizer.baseUrl normalizes the value. If it returns null, nothing runs and o34.a is returned at once.
    */
   public final Object fetchAndStore(String value, Continuation<? super kotlin.Unit> continuation) {
      value = PathNormalizer.baseUrl(value);
      if (value != null) {
         Object outcome = BuildersKt.withContext(this.dispatchers.getIo(), new CoroutineRunnable(this, value, null, 0), continuation);
         // Passing the suspension marker back lets the caller suspend. Otherwise the call
         // completes with o34.a.
         if (outcome == mc0.COROUTINE_SUSPENDED) {
            return outcome;
         }
      }

      return o34.a;
   }
}
