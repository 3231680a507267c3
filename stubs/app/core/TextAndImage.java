package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

/** Compose's Text (a Text node with its string and modifier, nothing laid out) and Image under one holder, and kotlinx's MutableStateFlow(value). */
public final class TextAndImage {
    private TextAndImage() {
    }

    public static void Text(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        ComposeNodes.node(composer, -1186827822, "Text", modifier == null ? EmptyModifier.INSTANCE : modifier, text, null);
    }

    public static LiveDataHolder MutableStateFlow(Object value) {
        return new MutableStateHolder(value);
    }

    /** Image: a node for the painter, its text the content description. */
    public static void Image(Painter painter, String description, Modifier modifier, Object alignment, Object contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ComposeNodes.node(composer, 1142754848, "Image", modifier == null ? EmptyModifier.INSTANCE : modifier, description, null);
    }
}
