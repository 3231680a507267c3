package app.core;

import kotlinx.coroutines.channels.BufferOverflow;

/** State checks and the event-flow factory. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static EventFlow newEventFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return new EventFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
