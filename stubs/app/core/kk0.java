package app.core;

/** Stands in for Compose's DelegatableNode (obfuscated kk0). */
public interface kk0 {
}
