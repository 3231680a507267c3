/*
 * Exposes the single background dispatcher under two fields of different types; both refer to the
 * same instance.
 */
package app.core;

/** The standard dispatchers. */
public final class DispatcherHolder {
    public static final BackgroundDispatcher defaultDispatcher = BackgroundDispatcher.INSTANCE;
    public static final TaskDispatcher DEFAULT = BackgroundDispatcher.INSTANCE;

    private DispatcherHolder() {
    }
}
