package app.core;

import kotlin.Unit;

/**
 * onFocusChanged handlers: kind 6, the sidebar box's, records in the frame's holder whether focus
 * is in the sidebar; kind 1, a row item's, runs onFocused (if given) when the item gains focus.
 */
public final class FocusLambda implements Callback<Object, Object> {
    private final int kind;
    private final FocusHolder owner;
    public final Action onFocused;

    public FocusLambda(FocusHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onFocused = null;
    }

    public FocusLambda(int kind, Action onFocused) {
        this.kind = kind;
        this.owner = null;
        this.onFocused = onFocused;
    }

    @Override
    public Object invoke(Object hasFocus) {
        if (kind == 6) {
            owner.sidebarFocused = (Boolean) hasFocus;
        } else if (Boolean.TRUE.equals(hasFocus) && onFocused != null) {
            onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
