package app.core;

import android.view.KeyEvent;

/**
 * Stands in for Compose's TextFieldKeyInput: on key down it moves the cursor (left/right,
 * home/end; shift extends the selection), deletes (backspace, forward delete), types chars and
 * undoes (ctrl+Z) when editable, and reports the new value through onValueChange. Up/down in a
 * single-line field and Enter are left to others.
 */
public final class KeyInputProcessor {
    private final TextValue value;
    private final boolean editable;
    private final EditHistory history;
    private final KeyCombiner combiner;
    private final Callback onValueChange;

    /**
     * Unlike Compose's TextFieldKeyInput, this stub ignores state, selection, singleLine,
     * preparedSelection, offsetMapping and imeAction, so singleLine has no effect here.
     */
    public KeyInputProcessor(TextInputState state, SelectionController selection, TextValue value, boolean editable, boolean singleLine, FloatHolder preparedSelection,
            IndexMapper offsetMapping, EditHistory history, KeyCombiner combiner, Callback onValueChange, int imeAction) {
        this.value = value;
        this.editable = editable;
        this.history = history;
        this.combiner = combiner;
        this.onValueChange = onValueChange;
    }

    public boolean process(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        String text = value.text;
        int start = value.selectionStart();
        int end = value.selectionEnd();
        int low = Math.min(start, end);
        int high = Math.max(start, end);
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return select(event, start, event.isShiftPressed() ? Math.max(0, end - 1) : low != high ? low : Math.max(0, low - 1));
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return select(event, start, event.isShiftPressed() ? Math.min(text.length(), end + 1) : low != high ? high : Math.min(text.length(), high + 1));
            case KeyEvent.KEYCODE_MOVE_HOME:
                return select(event, start, 0);
            case KeyEvent.KEYCODE_MOVE_END:
                return select(event, start, text.length());
            case KeyEvent.KEYCODE_DEL:
                return editable && edit(low == high ? Math.max(0, low - 1) : low, high, "");
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return editable && edit(low, low == high ? Math.min(text.length(), high + 1) : high, "");
            case KeyEvent.KEYCODE_Z:
                // Compose maps ctrl+shift+Z to redo, but this stub checks only ctrl, so it undoes
                // on that too.
                if (event.isCtrlPressed()) {
                    return editable && !history.undo.isEmpty() && report(history.undo.pop());
                }
                break;
            default:
                break;
        }
        // Compose also handles ctrl shortcuts such as select all, copy, cut and paste, but this
        // stub returns false for them.
        if (!editable || event.isCtrlPressed()) {
            return false;
        }
        Integer typed = combiner.consume(event);
        return typed != null && edit(low, high, new String(Character.toChars(typed)));
    }

    private boolean select(KeyEvent event, int start, int cursor) {
        return report(new EditorValue(value.text, ScrollUtil.packRange(event.isShiftPressed() ? start : cursor, cursor)));
    }

    private boolean edit(int from, int to, String insert) {
        if (from == to && insert.isEmpty()) {
            return false;
        }
        history.undo.push(value);
        int cursor = from + insert.length();
        return report(new EditorValue(value.text.substring(0, from) + insert + value.text.substring(to), ScrollUtil.packRange(cursor, cursor)));
    }

    private boolean report(TextValue next) {
        onValueChange.invoke(next);
        return true;
    }
}
