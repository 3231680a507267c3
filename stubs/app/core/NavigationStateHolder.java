package app.core;

import androidx.compose.runtime.State;

/** ComposeNavigator under a third name: popState is the same state as isPopping. */
public class NavigationStateHolder extends NavigatorState {
    @SuppressWarnings("unchecked")
    public final State<Boolean> popState = (State<Boolean>) (State<?>) isPopping;
}
