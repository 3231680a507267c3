package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The state holder: kotlinx's MutableStateFlow under every name the code gives it. */
class MutableStateHolder(value: Any?) : LiveDataHolder, MutableStateFlow<Any?> by MutableStateFlow(value)
