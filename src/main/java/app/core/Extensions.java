/*
 * Gives Java code a list's last index (size minus one, so -1 for an empty list) and a ViewModel's
 * coroutine scope, which is cancelled when the view model is cleared.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

/** lastIndex and the view model's scope. */
public final class Extensions {
    private Extensions() {
    }

    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
