package app.core;

/** A row item's onFocusChanged: when the item gains focus, onFocused runs (if given). */
public final class FocusLambda implements Callback {
    public final Action onFocused;

    public FocusLambda(int kind, Action onFocused) {
        this.onFocused = onFocused;
    }

    @Override
    public Object invoke(Object hasFocus) {
        if (Boolean.TRUE.equals(hasFocus) && onFocused != null) {
            onFocused.invoke();
        }
        return KotlinUnit.INSTANCE;
    }
}
