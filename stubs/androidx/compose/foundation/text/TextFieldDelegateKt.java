package androidx.compose.foundation.text;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

/**
 * Compose's text-size sample: EmptyTextReplacement is the sample text; computeSizeForDefaultText gives the
 * packed size (width high, height low, in px) of text with no real layout: each line is
 * ceil(1.2 font size) high and each char 0.6 font size wide.
 */
public final class TextFieldDelegateKt {
    public static final String EmptyTextReplacement = "H";

    private TextFieldDelegateKt() {
    }

    public static long computeSizeForDefaultText(TextStyle style, Density density, FontFamily.Resolver fonts, String text, int maxLines) {
        float fontPx = style.spanStyle.fontSizeSp * density.getFontScale() * density.getDensity();
        String[] lines = text.split("\n", -1);
        int shown = Math.min(lines.length, maxLines);
        int longest = 0;
        for (int i = 0; i < shown; i++) {
            longest = Math.max(longest, lines[i].length());
        }
        long width = (long) Math.ceil(longest * fontPx * 0.6f);
        long height = shown * (long) Math.ceil(fontPx * 1.2f);
        return width << 32 | height;
    }
}
