package app.core;

/** The sidebar's onEntrySelected in the frame: Exit runs the exit action, any other entry goes to the screen's callback. */
public final class SelectLambda implements Callback<Object, Object> {
    private final Action onExit;
    private final Callback onSelect;

    public SelectLambda(int kind, Action onExit, Callback onSelect) {
        this.onExit = onExit;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object entry) {
        return entry == BoxDecoration.Exit ? onExit.invoke() : onSelect.invoke(entry);
    }
}
