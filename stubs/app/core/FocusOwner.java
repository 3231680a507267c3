package app.core;

/** Compose's MutableState under another name: a {@link StateObserver} that can be set. */
public interface FocusOwner extends StateObserver {
    void setValue(Object value);
}
