package app.core;

import java.util.Set;

/**
 * Stands in for Compose's InternalPointerEvent: the input's own event type (4 hover enter, 5 hover
 * exit, 3 move; 0 when the changes decide) and the pointers that issue enter/exit events (hovering).
 */
public final class PointerEventState {
    public final int inputType;
    private final Set<Long> hovering;

    public PointerEventState(int inputType, Set<Long> hovering) {
        this.inputType = inputType;
        this.hovering = hovering;
    }

    public boolean tracksEnterExit(long id) {
        return hovering.contains(id);
    }
}
