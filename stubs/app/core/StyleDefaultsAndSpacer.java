/*
 * Fills in a text style's unset font fields and emits an empty spacer node.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose's resolveDefaults (unset TextStyle parts take their defaults) and Spacer under one holder. */
public final class StyleDefaultsAndSpacer {
    private StyleDefaultsAndSpacer() {
    }

    /**
     * Unlike Compose's resolveDefaults, the direction argument is ignored and only the font fields
     * and font size are kept.
     */
    public static Object resolveDefaults(TextStyle style, LayoutDirection direction) {
        SpanStyle span = style.spanStyle;
        return new TextStyle(new SpanStyle(span.fontFamily, span.fontWeight != null ? span.fontWeight : FontWeight.Normal, span.fontStyle != null ? span.fontStyle : new FontStyle(0), span.fontSynthesis != null ? span.fontSynthesis : new FontSynthesis(0xFFFF),
                span.fontSizeSp > 0 ? span.fontSizeSp : 14f));
    }

    /** Spacer(modifier): an empty node that only takes space. */
    public static void Spacer(Composer composer, Modifier modifier) {
        ComposeNodes.node(composer, -72882467, "Spacer", modifier, null, null);
    }
}
