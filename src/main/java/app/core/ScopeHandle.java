package app.core;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under the name the database uses. */
public interface ScopeHandle extends CoroutineScope {
}
