package app.core;

/**
 * Stands in for the ScrollScope of a scrollable state: scrollBy hands the delta to the state and
 * records which way it last scrolled.
 */
public final class ScrollScopeHandle {
    private final ScrollableStateImpl state;

    public ScrollScopeHandle(ScrollableStateImpl state) {
        this.state = state;
    }

    public float scrollBy(float delta) {
        float consumed = state.dispatchRawDelta(delta);
        if (consumed != 0f) {
            ((SnapshotMutableState) state.canScrollForward$delegate).setValue(consumed > 0f);
            ((SnapshotMutableState) state.canScrollBackward$delegate).setValue(consumed < 0f);
        }
        return consumed;
    }
}
