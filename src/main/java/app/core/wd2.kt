package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx MutableStateFlow under its obfuscated name. */
interface wd2<T> : MutableStateFlow<T>

/** kotlinx's state flow (obfuscated pp3): a real MutableStateFlow, also a [wd2]. */
open class pp3<T>(initial: T) : wd2<T>, MutableStateFlow<T> by MutableStateFlow(initial)
