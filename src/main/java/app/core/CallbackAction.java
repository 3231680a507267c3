/*
 * A no-argument function for one sidebar entry; invoking it calls onEntrySelected with that fixed
 * entry.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A sidebar entry's click: onEntrySelected(entry). */
public final class CallbackAction implements Function0<Object> {
    private final Function1 onEntrySelected;
    private final BoxDecoration entry;

    public CallbackAction(int kind, Function1 onEntrySelected, BoxDecoration entry) {
        this.onEntrySelected = onEntrySelected;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        // Returns whatever the selection callback returns, unchanged.
        return onEntrySelected.invoke(entry);
    }
}
