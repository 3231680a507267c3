/*
 * release always disposes the session handle, while releaseIfActive detaches it only when the
 * session's current reference is non-null.
 */
package app.core;

public final class SessionLifecycleHandler implements Releasable {
    public final SessionHolder session;

    public SessionLifecycleHandler(SessionHolder sessionHolder) {
        this.session = sessionHolder;
    }

    public final void release() {
        this.session.handle.dispose();
    }

    public final void releaseIfActive() {
        if (this.session.current.get() != null) {
            this.session.handle.detach();
        }
    }
}
