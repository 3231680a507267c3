package app.core;

/** Stands in for Compose's ScrollableState (obfuscated zb3); {@link Scrollable} is the same interface. */
public interface zb3 {
    float dispatchRawDelta(float delta);
}
