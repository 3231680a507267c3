/*
 * Runs remote config work on the IO dispatcher from DispatcherProvider through withContext.
 * refresh and fetchAndStore each pass a lambda object that holds this repository to that
 * dispatcher. The client and the SecureStore are held for that work.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class RemoteConfigRepository {
   public final DispatcherProvider dispatchers;
   public final RemoteConfigClient remoteConfig;
   public final SecureStore secureStore;

   public RemoteConfigRepository(RemoteConfigClient remoteConfig, SecureStore secureStore, DispatcherProvider dispatchers) {
      super();
      Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
      Intrinsics.checkNotNullParameter(secureStore, "secureStore");
      Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
      this.remoteConfig = remoteConfig;
      this.secureStore = secureStore;
      this.dispatchers = dispatchers;
   }

   public final Object refresh(Continuation<? super String> continuation) {
      // Returns whatever withContext returns: the String result, or the suspension marker when the
      // caller must suspend.
      return BuildersKt.withContext(this.dispatchers.getIo(), new MergedSuspendLambda(11, this, null), continuation);
   }

   /**
    * PathNormalizer.baseUrl normalizes the value. If it returns null, nothing runs and Unit.INSTANCE is returned at once.
    */
   public final Object fetchAndStore(String value, Continuation<? super kotlin.Unit> continuation) {
      // The parameter is overwritten with the normalized value, so only the normalized string
      // reaches the IO work.
      value = PathNormalizer.baseUrl(value);
      if (value != null) {
         Object outcome = BuildersKt.withContext(this.dispatchers.getIo(), new CoroutineRunnable(this, value, null, 0), continuation);
         // Passing the suspension marker back lets the caller suspend. Otherwise the call
         // completes with Unit.INSTANCE.
         if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
         }
      }

      return Unit.INSTANCE;
   }
}
