package app.core;

/** The detail list's layout settings, handed to its hero and episodes items (none are read yet). */
public interface ListConfig {
}
