package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the repositories and view models are given. */
open class DispatcherProvider {
    open val io: CoroutineDispatcher get() = Dispatchers.IO
}
