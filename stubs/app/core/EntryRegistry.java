package app.core;

import java.util.ArrayList;
import java.util.List;

/** A back-stack entry's lifecycle observers and the saved state restored into it. */
public final class EntryRegistry {
    public final List<EntryObserver> observers = new ArrayList<>();
    public android.os.Bundle restoredState;

    public void removeObserver(EntryObserver observer) {
        observers.remove(observer);
    }
}
