package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * kotlinx's MutableStateFlow. updateState (also update) is its state update: a null expected value
 * sets the new value unconditionally, any other must match the current one.
 */
interface LiveDataHolder : MutableStateFlow<Any?> {
    fun updateState(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        return compareAndSet(expected, value)
    }

    fun update(expected: Any?, value: Any?): Boolean = updateState(expected, value)
}

/** kotlinx's StateFlow, read-only. */
interface StateHolder : StateFlow<Any?>

/** [StateHolder] under the name the live view model uses. */
interface ObservableState : StateHolder
