/*
 * Builds Compose TextStyles from a font weight, with titleStyle and bodyStyle both going through
 * withColor.
 */
package app.core;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/** The app's base text styles: a weight over a colour (the stand-in keeps the weight). */
public final class TextStyles {
    private TextStyles() {
    }

    public static TextStyle withShadow(FontWeight weight, long color) {
        // The SpanStyle gets the weight, and its other fields are null or zero.
        return new TextStyle(new SpanStyle(null, weight, null, null, 0f));
    }

    public static TextStyle withColor(FontWeight weight, long color, int defaults) {
        return new TextStyle(new SpanStyle(null, weight, null, null, 0f));
    }

    public static TextStyle titleStyle(FontWeight weight, long color, int defaults) {
        // titleStyle forwards its defaults mask unchanged to withColor.
        return withColor(weight, color, defaults);
    }

    public static TextStyle bodyStyle(FontWeight weight, long color) {
        // bodyStyle passes 0 as the defaults mask.
        return withColor(weight, color, 0);
    }
}
