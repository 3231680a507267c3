package app.core;

import java.util.List;

/**
 * Stands in for Compose's PointerEvent: the changes of one input and its type (1 press, 2 release,
 * 3 move, 4 enter, 5 exit), taken from the input or else from the changes.
 */
public final class PointerEvent {
    public final Object changes;
    public int type;

    public PointerEvent(List changes, PointerEventState state) {
        this.changes = changes;
        int t = state.inputType;
        if (t == 0) {
            t = 3;
            for (Object o : changes) {
                PointerChange c = (PointerChange) o;
                if (c.pressed != c.previousPressed) {
                    t = c.pressed ? 1 : 2;
                    break;
                }
            }
        }
        this.type = t;
    }
}
