package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The state holder: kotlinx's MutableStateFlow under every name the code gives it. */
class MutableStateHolder(value: Any?) : pp3, wd2<Any?>, MutableStateFlow<Any?> by MutableStateFlow(value)
