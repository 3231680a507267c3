package app.core;

/** The compound-key-hash node setter under a third name (see {@link k9}). */
public interface KeyHashUpdater extends SetterKey {
}
