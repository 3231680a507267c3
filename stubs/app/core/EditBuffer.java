package app.core;

/**
 * Stands in for Compose's EditingBuffer: the text being edited (a {@link TextStore}) with the
 * selection start..end; delete moves the selection with the text.
 */
public final class EditBuffer {
    public int start;
    public int end;
    public Object text;

    public EditBuffer(String text, int start, int end) {
        this.text = new TextStore(text);
        this.start = start;
        this.end = end;
    }

    public char charAt(int index) {
        return ((TextStore) text).chars.charAt(index);
    }

    public void delete(int from, int to) {
        ((TextStore) text).chars.delete(from, to);
        start = shift(start, from, to);
        end = shift(end, from, to);
    }

    private static int shift(int position, int from, int to) {
        return position >= to ? position - (to - from) : Math.min(position, from);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
