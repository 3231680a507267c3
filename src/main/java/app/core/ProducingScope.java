package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The scope a producer runs in. */
public interface ProducingScope extends CoroutineScope {
}
