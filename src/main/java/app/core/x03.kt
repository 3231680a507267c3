package app.core

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (asStateFlow) under its short name. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class x03<T>(source: StateFlow<T>) : StateFlow<T> by source
