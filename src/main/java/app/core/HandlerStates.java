package app.core;

import kotlinx.coroutines.internal.Symbol;

/** The close-handler slot markers of {@link Suspender}: closed with no handler, and handler run. */
public final class HandlerStates {
    public static final Symbol REGISTERING = new Symbol("CLOSE_HANDLER_CLOSED");
    public static final Symbol INVOKED = new Symbol("CLOSE_HANDLER_INVOKED");

    private HandlerStates() {
    }
}
