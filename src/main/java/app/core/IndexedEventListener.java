package app.core;

/**
 * Callback interface receiving an event together with an integer index.
 */
public interface IndexedEventListener {
    void onEvent(int index, Object event);
}
