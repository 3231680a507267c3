package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's CoroutineDispatcher under the name the code uses. */
public abstract class TaskDispatcher extends CoroutineDispatcher {
}
