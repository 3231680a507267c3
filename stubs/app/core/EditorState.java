package app.core;

/**
 * Stands in for Compose's LegacyTextFieldState: focus, the handle shown, the text layout, the
 * keyboard controller, the current value (processor) and where a new value goes.
 */
public class EditorState extends TextInputState {
    public boolean hasFocus;
    public Releasable releasable;
    public final InputProcessor processor = new InputProcessor();
    public ValueSink onValueChange;
    public final TextDelegate delegate = new TextDelegate();
    public final SnapshotMutableState handleState = new SnapshotMutableState(HandleState.None);
    public TextLayoutHolder layoutResult;

    public boolean isActive() {
        return hasFocus;
    }

    public HandleState getHandleState() {
        return (HandleState) handleState.getValue();
    }

    public TextLayoutHolder getLayoutResult() {
        return layoutResult;
    }

    /** The text shown and laid out, as Compose's TextDelegate holds it. */
    public static final class TextDelegate {
        public StyledText content = new StyledText("");
    }
}
