package app.core;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

/** The view model's scope under the name the settings code uses. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return Extensions.getViewModelScope(viewModel);
    }
}
