package app.core;

/** Something released on request; for a text field, its keyboard controller (release shows the IME). */
public interface Releasable {
    void release();
}
