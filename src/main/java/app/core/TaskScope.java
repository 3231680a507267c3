package app.core;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope (kotlinx CoroutineScope) under the name the player controller uses. */
public interface TaskScope extends CoroutineScope {
}
