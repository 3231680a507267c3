package app.core

import kotlinx.coroutines.isActive as scopeIsActive

/** Whether the scope's job is still active (kotlinx's CoroutineScope.isActive). */
fun isActive(scope: ActionScope): Boolean = scope.scopeIsActive
