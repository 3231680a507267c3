package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The state holder: kotlinx's MutableStateFlow under every name the code gives it. */
class MutableStateHolder(value: Any?) : pp3, MutableStateFlow<Any?> by MutableStateFlow(value)
