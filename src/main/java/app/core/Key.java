package app.core;

/** The key kind of {@link KeyValueEntry}. */
public interface Key {
}
