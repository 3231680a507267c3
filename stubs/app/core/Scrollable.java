package app.core;

/** Stands in for Compose's ScrollableState. */
public interface Scrollable {
    boolean canScrollBackward();

    boolean canScrollForward();

    boolean isScrollInProgress();

    float dispatchRawDelta(float delta);

    Object scroll(TaskPriority priority, RunnableTask block, SuspendCallback continuation);
}
