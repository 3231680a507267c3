package app.core;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Stands in for Compose's ScrollableNode (obfuscated yb3): a drag along its orientation scrolls
 * the state, with the gesture reversed when reverse is set; B0 updates its settings.
 */
public final class yb3 extends lk0 {
    public ab overscroll;
    public nh0 flingBehavior;
    public wc2 interactionSource;
    public Orientation orientation;
    public zb3 state;
    public boolean enabled;
    public boolean reverse;

    public yb3(ab overscroll, nh0 flingBehavior, wc2 interactionSource, Orientation orientation, zb3 state, boolean enabled, boolean reverse) {
        B0(overscroll, flingBehavior, interactionSource, orientation, state, enabled, reverse);
    }

    public void B0(ab overscroll, nh0 flingBehavior, wc2 interactionSource, Orientation orientation, zb3 state, boolean enabled, boolean reverse) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverse = reverse;
    }

    /** A drag by the gesture delta; returns what the state consumed (in gesture direction). */
    public float drag(float gestureDelta) {
        if (!enabled) {
            return 0f;
        }
        float delta = reverse ? -gestureDelta : gestureDelta;
        float consumed = state.dispatchRawDelta(delta);
        return reverse ? -consumed : consumed;
    }
}
