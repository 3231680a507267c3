package app.core;

/** A handle holding the state of its registration (null when not registered). */
public final class EntryHandle {
    public final SnapshotMutableState state = new SnapshotMutableState(null);
}
