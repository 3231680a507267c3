package app.core;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose's TextStyle.resolveDefaults (obfuscated holder e92): unset style parts take their defaults. */
public final class e92 {
    private e92() {
    }

    public static Object z(TextStyle style, LayoutDirection direction) {
        SpanStyle span = style.spanStyle;
        return new TextStyle(new SpanStyle(span.fontFamily, span.fontWeight != null ? span.fontWeight : FontWeight.Normal, span.fontStyle != null ? span.fontStyle : new FontStyle(0), span.fontSynthesis != null ? span.fontSynthesis : new FontSynthesis(0xFFFF),
                span.fontSizeSp > 0 ? span.fontSizeSp : 14f));
    }

    /** Spacer(modifier) (e92.b): an empty node that only takes space. */
    public static void b(a60 composer, s92 modifier) {
        ComposeNodes.node(composer, -72882467, "Spacer", modifier, null, null);
    }
}
