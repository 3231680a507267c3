package androidx.compose.ui.text;

import androidx.compose.ui.text.font.FontWeight;

/** Stands in for Compose's TextStyle its span style. */
public class TextStyle {
    public final SpanStyle spanStyle;

    public TextStyle(SpanStyle spanStyle) {
        this.spanStyle = spanStyle;
    }

    /** TextStyle.copy$default: the weight and font size given (0 keeps the style's). */
    public static TextStyle copy$default(TextStyle style, long color, long fontSize, FontWeight weight, int fontStyle, long lineHeight, int defaults) {
        SpanStyle span = style.spanStyle;
        return new TextStyle(new SpanStyle(span.fontFamily, weight != null ? weight : span.fontWeight, span.fontStyle, span.fontSynthesis, fontSize != 0 ? Float.intBitsToFloat((int) fontSize) : span.fontSizeSp));
    }
}
