package app.core;

/** A sidebar entry's click: onEntrySelected(entry). */
public final class CallbackAction implements e51<Object> {
    private final f51 onEntrySelected;
    private final BoxDecoration entry;

    public CallbackAction(int kind, f51 onEntrySelected, BoxDecoration entry) {
        this.onEntrySelected = onEntrySelected;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        return onEntrySelected.invoke(entry);
    }
}
