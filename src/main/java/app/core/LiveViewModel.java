/*
 * Exposes live UI state built by combining the data source's stream with a transform of the
 * authentication state. The result is collected in this model's scope.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LiveViewModel extends BaseViewModel {
   public final TimeProvider timeProvider;
   public final ObservableState state;

   public LiveViewModel(LiveDataSource dataSource, AuthRepository authRepository, TimeProvider timeProvider) {
      super();
      Intrinsics.checkNotNullParameter(authRepository, "authRepository");
      Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
      this.timeProvider = timeProvider;
      // Observers see this value, an empty list with a null second field, until the combined flow
      // first emits.
      LiveUiState initialState = new LiveUiState(EmptyLists.instance, null);
      this.state = CommonUtils.asyncCollect(
         new CombinedFlow(dataSource.observe(), new AuthStateTransform(0, authRepository.authState(), this), new CombineStep(3, null, 0)),
         ScopeSupport.scopeOf(this),
         SharingPolicy.of(2),
         initialState
      );
   }
}
