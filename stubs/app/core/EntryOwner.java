package app.core;

/** What a back-stack entry owns: its registry of lifecycle observers and restored saved state. */
public final class EntryOwner {
    public final EntryRegistry registry = new EntryRegistry();
}
