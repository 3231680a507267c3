package app.core;

/**
 * Stands in for Compose's TextFieldSelectionManager.deselect: a tap in selection mode collapses
 * the selection at the tapped offset and hides the handles.
 */
public final class TapEventSink {
    private final EditorState state;

    public TapEventSink(EditorState state) {
        this.state = state;
    }

    public void emit(PositionBox position) {
        int offset = state.getLayoutResult().offsetAt(position.value, true);
        state.onValueChange.accept(EditorValue.copy((EditorValue) state.processor.value, null, ScrollUtil.packRange(offset, offset), 5));
        state.handleState.setValue(HandleState.None);
    }
}
