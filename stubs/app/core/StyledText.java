package app.core;

import java.util.ArrayList;

/** Stands in for Compose's AnnotatedString: the text and its span styles (none for plain text). */
public class StyledText {
    public final String text;
    public ArrayList spanStyles;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
