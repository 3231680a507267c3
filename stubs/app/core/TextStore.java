package app.core;

/** Stands in for Compose's PartialGapBuffer: the characters of an edit buffer. */
public final class TextStore {
    final StringBuilder chars;

    TextStore(String text) {
        chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
