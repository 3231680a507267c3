package app.core;

/** The standard dispatchers (kotlinx Dispatchers). */
public final class DispatcherHolder {
    public static final BackgroundDispatcher defaultDispatcher = new BackgroundDispatcher();

    private DispatcherHolder() {}
}
