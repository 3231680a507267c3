package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds one process-wide AtomicBoolean, initially false, for thread-safe toggling.
 */
public abstract class ToggleFlags {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
