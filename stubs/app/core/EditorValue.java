package app.core;

/** TextFieldValue under its second name; every text-field value is one of these. */
public class EditorValue extends TextValue {
    public EditorValue(String text, long selection) {
        super(text, selection);
    }

    /** TextFieldValue.copy: mask bit 1 keeps the text, bit 2 the selection. */
    public static EditorValue copy(EditorValue value, Object text, long selection, int mask) {
        return new EditorValue((mask & 1) != 0 ? value.text : String.valueOf(text), (mask & 2) != 0 ? value.selection : selection);
    }
}
