package app.core;

/** Stands in for Compose's text-input session contract: end the session, or detach it while active. */
public interface Releasable {
    void release();

    void releaseIfActive();
}
