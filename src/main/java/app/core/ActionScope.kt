package app.core

import kotlinx.coroutines.CoroutineScope

/** kotlinx CoroutineScope under the name the gesture and focus coroutines take it by. */
interface ActionScope : CoroutineScope
