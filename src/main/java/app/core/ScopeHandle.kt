package app.core

import kotlinx.coroutines.CoroutineScope

/** CoroutineScope under the name the code gives a database's scope. */
interface ScopeHandle : CoroutineScope
