package app.core

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx MutableStateFlow under its short name. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class pp3<T>(value: T) : MutableStateFlow<T> by MutableStateFlow(value)
