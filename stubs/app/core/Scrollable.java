package app.core;

/** Stands in for Compose's ScrollableState. */
public interface Scrollable extends zb3 {
    boolean canScrollBackward();

    boolean canScrollForward();

    boolean isScrollInProgress();

    Object scroll(TaskPriority priority, RunnableTask block, SuspendCallback continuation);
}
