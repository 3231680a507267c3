package app.core;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under the name the UI code uses. */
public interface ActionScope extends CoroutineScope {
}
