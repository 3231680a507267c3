package app.core;

/** Stands in for Compose's text-input session contract and a text field's keyboard controller: end the session, or detach it while active. */
public interface Releasable {
    void release();

    default void releaseIfActive() {
        release();
    }
}
