package app.core;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

/** Compose's Text (obfuscated jl2.e): a Text node with its string and modifier, nothing laid out; j its Image; and l, kotlinx's MutableStateFlow(value). */
public final class jl2 {
    private jl2() {
    }

    public static void e(String text, s92 modifier, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, a60 composer, int changed, int defaults) {
        ComposeNodes.node(composer, -1186827822, "Text", modifier == null ? p92.b : modifier, text, null);
    }

    public static pp3 l(Object value) {
        return new MutableStateHolder(value);
    }

    /** Image: a node for the painter, its text the content description. */
    public static void j(Painter painter, String description, s92 modifier, Object alignment, Object contentScale, float alpha, ColorFilter colorFilter, a60 composer, int changed,
            int defaults) {
        ComposeNodes.node(composer, 1142754848, "Image", modifier == null ? p92.b : modifier, description, null);
    }
}
