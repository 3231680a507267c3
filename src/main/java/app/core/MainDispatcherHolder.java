/*
 * Holds a single shared instance exposing kotlinx's main dispatcher, read once when the holder is
 * created.
 */
package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's main dispatcher (Android's main looper, from kotlinx-coroutines-android). */
public final class MainDispatcherHolder {
    public static final MainDispatcherHolder instance = new MainDispatcherHolder();

    public final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    /**
     * Private so the instance field is the only holder.
     */
    private MainDispatcherHolder() {
    }
}
