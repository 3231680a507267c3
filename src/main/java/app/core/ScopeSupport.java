package app.core;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

/** The view model's scope under the name the live view model uses. */
public final class ScopeSupport {
    private ScopeSupport() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return Extensions.getViewModelScope(viewModel);
    }
}
