package app.core;

/** ScrollableState under a second name (the same interface as {@link Scrollable}). */
public interface ScrollableTarget extends Scrollable {
}
