package app.core;

/** Stands in for Compose's ObserverModifierNode (obfuscated rj2): E is onObservedReadsChanged. */
public interface rj2 {
    void E();
}
