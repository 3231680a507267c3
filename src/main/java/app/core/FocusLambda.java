package app.core;

/** The sidebar box's onFocusChanged: records in the frame's holder whether focus is in the sidebar. */
public final class FocusLambda implements Callback<Object, Object> {
    private final FocusHolder owner;

    public FocusLambda(FocusHolder owner, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object hasFocus) {
        owner.sidebarFocused = (Boolean) hasFocus;
        return KotlinUnit.INSTANCE;
    }
}
