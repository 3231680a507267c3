package app.core;

/** Compose's State/MutableState as read through getValue (see {@link SnapshotMutableState}). */
public interface MutableValue {
    Object getValue();
}
