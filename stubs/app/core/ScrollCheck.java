package app.core;

import kotlin.jvm.functions.Function0;

/** ScrollState's canScrollForward (which 1: value below max) and canScrollBackward (0: value above 0). */
public final class ScrollCheck implements Function0<Boolean> {
    private final FlingController state;
    private final int which;

    public ScrollCheck(FlingController state, int which) {
        this.state = state;
        this.which = which;
    }

    @Override
    public Boolean invoke() {
        int value = state.inputSize.getIntValue();
        return which == 1 ? value < state.maxSize.getIntValue() : value > 0;
    }
}
