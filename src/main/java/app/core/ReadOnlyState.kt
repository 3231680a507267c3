package app.core

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (kotlinx's asStateFlow), under every read-only name. */
class ReadOnlyState(flow: StateFlow<Any?>) : ObservableState, StateFlow<Any?> by flow
