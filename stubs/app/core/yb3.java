package app.core;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Stands in for Compose's ScrollableNode (obfuscated yb3): a drag along its orientation scrolls
 * the state, with the gesture reversed when reverse is set; B0 updates its settings.
 */
public final class yb3 extends lk0 {
    public ab overscroll;
    public FlingBehavior flingBehavior;
    public MutableInteractionSource interactionSource;
    public Orientation orientation;
    public ScrollableState state;
    public boolean enabled;
    public boolean reverse;

    public yb3(ab overscroll, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, boolean enabled, boolean reverse) {
        B0(overscroll, flingBehavior, interactionSource, orientation, state, enabled, reverse);
    }

    public void B0(ab overscroll, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, boolean enabled, boolean reverse) {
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
