package androidx.compose.foundation.gestures;

/** Stands in for Compose's ScrollableState; {@link app.core.Scrollable} is the same interface. */
public interface ScrollableState {
    float dispatchRawDelta(float delta);
}
