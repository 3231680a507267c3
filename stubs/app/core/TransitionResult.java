package app.core;

/** Stands in for Compose's ContentTransform: enter, exit, the z-index of the entering content, size. */
public final class TransitionResult {
    public final EnterAnimation enter;
    public final ExitAnimation exit;
    public final float targetContentZIndex;
    public final SizeAnimation sizeTransform;

    public TransitionResult(EnterAnimation enter, ExitAnimation exit, float targetContentZIndex, SizeAnimation sizeTransform) {
        this.enter = enter;
        this.exit = exit;
        this.targetContentZIndex = targetContentZIndex;
        this.sizeTransform = sizeTransform;
    }
}
