package app.core;

/** A server configuration. */
public class ServerConfig {
}
