package androidx.compose.foundation.gestures;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.DelegatingNode;

/**
 * Stands in for Compose's ScrollableNode: a drag along its orientation scrolls the state,
 * with the gesture reversed when reverse is set; update updates its settings.
 */
public final class ScrollableNode extends DelegatingNode {
    public OverscrollEffect overscroll;
    public FlingBehavior flingBehavior;
    public MutableInteractionSource interactionSource;
    public Orientation orientation;
    public ScrollableState state;
    public boolean enabled;
    public boolean reverse;

    public ScrollableNode(OverscrollEffect overscroll, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, boolean enabled, boolean reverse) {
        update(overscroll, flingBehavior, interactionSource, orientation, state, enabled, reverse);
    }

    public void update(OverscrollEffect overscroll, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, boolean enabled, boolean reverse) {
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
