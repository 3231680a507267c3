// Stands in for the media engine's listener set (player listeners, dropped on release).
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The player's listeners; after release nothing is added or told any more. */
public final class ListenerSet {
    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    private boolean released;

    public void add(PlayerListener listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    void send(Consumer<PlayerListener> event) {
        for (PlayerListener listener : listeners) {
            event.accept(listener);
        }
    }

    public void release() {
        released = true;
        listeners.clear();
    }
}
