package app.core;

/** An entry whose key is encoded by {@link KeyCodec}. */
public class KeyValueEntry {
    public final Object key;

    public KeyValueEntry(Object key) {
        this.key = key;
    }
}
