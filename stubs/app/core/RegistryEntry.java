package app.core;

/** An entry registered in a {@link NodeRegistry}. */
public class RegistryEntry {
}
