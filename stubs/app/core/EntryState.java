package app.core;

/** The state a handle keeps: its registry entry. */
public final class EntryState {
    public final RegistryEntry entry;

    public EntryState(RegistryEntry entry) {
        this.entry = entry;
    }
}
