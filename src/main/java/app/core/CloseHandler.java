package app.core;

/** Runs once when a channel closes, with the close cause (null for a normal close). */
public interface CloseHandler {
    void invoke(Throwable cause);
}
