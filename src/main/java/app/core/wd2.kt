package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx MutableStateFlow under its obfuscated name. */
interface wd2<T> : MutableStateFlow<T>
