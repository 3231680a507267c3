package app.core;

import java.util.ArrayList;
import java.util.List;

/** A registry with child registries and registered entries (unidentified library). */
public final class NodeRegistry {
    public final List<NodeRegistry> childRegistries = new ArrayList<>();
    public final List<RegistryEntry> registeredEntries = new ArrayList<>();
}
