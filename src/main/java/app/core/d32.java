package app.core;

import java.util.Map;

/** A saved-state handle's initial values (a Kotlin Map under its obfuscated name). */
public interface d32 extends Map<String, Object> {
}
