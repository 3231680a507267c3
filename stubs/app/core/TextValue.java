/*
 * Unlike Compose's TextFieldValue, this stub keeps no composition and does not clamp the selection
 * to the text.
 */
package app.core;

/** Stands in for Compose's TextFieldValue: the text and its selection (a packed TextRange). */
public class TextValue {
    public final String text;
    public final long selection;

    public TextValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    public int selectionStart() {
        return (int) (selection >> 32);
    }

    public int selectionEnd() {
        return (int) selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && text.equals(((TextValue) other).text) && selection == ((TextValue) other).selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text=" + text + ", selection=" + selectionStart() + ".." + selectionEnd() + ")";
    }
}
