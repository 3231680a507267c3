package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the repositories run their I/O on. */
class DispatcherProvider @JvmOverloads constructor(val io: CoroutineDispatcher = Dispatchers.IO)
