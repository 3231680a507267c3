package app.core;

import java.util.ArrayList;
import java.util.List;

/** An owner of a listener list (unidentified library): observers.removeListener drops one. */
public final class ObserverRegistry {
    public final Listeners observers = new Listeners();

    /** The listener list. */
    public static final class Listeners {
        public final List<RegisteredObserver> listeners = new ArrayList<>();

        public void removeListener(RegisteredObserver observer) {
            listeners.remove(observer);
        }
    }
}
