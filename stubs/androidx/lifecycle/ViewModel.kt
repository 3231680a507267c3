// Stands in for androidx.lifecycle's ViewModel and viewModelScope (not served on Maven Central).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A screen's state holder; clear() ends its scope and calls onCleared. */
abstract class ViewModel {
    internal var scope: CoroutineScope? = null

    protected open fun onCleared() {
    }

    fun clear() {
        synchronized(this) { scope }?.cancel()
        onCleared()
    }
}

/** The view model's scope: a supervisor job on the main thread, cancelled by clear(). */
val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
    }
