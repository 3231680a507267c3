package app.core;

/** The owner of a server configuration. */
public interface ConfigOwner {
}
