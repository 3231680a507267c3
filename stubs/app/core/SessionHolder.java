package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for Compose's TextInputService: the platform input handle and the current session. */
public class SessionHolder {
    /** The platform side of text input. */
    public interface Handle {
        void dispose();

        void detach();
    }

    public final Handle handle;
    public final AtomicReference current = new AtomicReference();

    public SessionHolder(Handle handle) {
        this.handle = handle;
    }
}
