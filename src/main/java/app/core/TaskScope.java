package app.core;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under the name the player uses. */
public interface TaskScope extends CoroutineScope {
}
