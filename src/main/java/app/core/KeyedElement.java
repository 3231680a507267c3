package app.core;

/**
 * An element that carries a bc0 key, read through getKey.
 */
public interface KeyedElement extends cc0 {
   bc0 getKey();
}
