/*
 * Static helpers for generated callers: newEventFlow wraps a kotlinx MutableSharedFlow in an
 * EventFlow and suspends on overflow by default, while the checks throw the standard exceptions.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** State checks and the shared-flow factory under the names the player calls. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); null overflow suspends. */
    public static EventFlow newEventFlow(int replay, int extraBufferCapacity, Object onBufferOverflow) {
        // The overflow argument is untyped, so any non-null value must be a BufferOverflow or the
        // cast throws ClassCastException.
        return new EventFlow(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow == null ? BufferOverflow.SUSPEND : (BufferOverflow) onBufferOverflow));
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
