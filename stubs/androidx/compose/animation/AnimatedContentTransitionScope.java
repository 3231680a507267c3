package androidx.compose.animation;

import app.core.ScreenTransition;

/** Stands in for Compose's AnimatedContentTransitionScope: the state left and the state entered. */
public final class AnimatedContentTransitionScope<S> implements ScreenTransition {
    private final S initialState;
    private final S targetState;

    /**
     * Compose builds this scope itself; here a test constructs one from two states.
     */
    public AnimatedContentTransitionScope(S initialState, S targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public S getInitialState() {
        return initialState;
    }

    public S getTargetState() {
        return targetState;
    }

    @Override
    public Object from() {
        return initialState;
    }

    @Override
    public Object to() {
        return targetState;
    }
}
