package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Holds kotlinx's main-thread dispatcher (Dispatchers.Main). */
public final class MainDispatcherHolder {
    public static final MainDispatcherHolder instance = new MainDispatcherHolder();

    public final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {}
}
