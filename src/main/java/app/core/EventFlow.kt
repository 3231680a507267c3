package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx's MutableSharedFlow: a hot event stream. */
class EventFlow(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
