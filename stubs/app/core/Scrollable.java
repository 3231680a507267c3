package app.core;

import androidx.compose.foundation.gestures.ScrollableState;

/** Stands in for Compose's ScrollableState. */
public interface Scrollable extends ScrollableState {
    /**
     * This is abstract here, whereas Compose's ScrollableState defaults it to true.
     */
    boolean canScrollBackward();

    boolean canScrollForward();

    boolean isScrollInProgress();

    Object scroll(TaskPriority priority, RunnableTask block, SuspendCallback continuation);
}
