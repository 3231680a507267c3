package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the repositories run their I/O on. */
open class DispatcherProvider @JvmOverloads constructor(open val io: CoroutineDispatcher = Dispatchers.IO)
