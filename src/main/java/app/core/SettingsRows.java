package app.core;

import java.util.Locale;

/** The settings panels' rows: a header, a label with its value, and a speed's text. */
public final class SettingsRows {
    private SettingsRows() {
    }

    public static void header(String title, UiComposer composer, int changed) {
        jl2.e(title, androidx.compose.ui.platform.a.a(p92.b, "settings_header"), TextStyles.titleStyle(null, Palette.TEXT_PRIMARY, 1), 0, false, 0, 0, composer, 0, 1016);
    }

    public static void row(String label, String value, UiComposer composer, int changed) {
        ComposeNodes.node(composer, label.hashCode(), "Row", p92.b, null, (c, ch) -> {
            jl2.e(label, null, TextStyles.bodyStyle(null, Palette.TEXT_HINT), 0, false, 0, 0, (a60) c, 0, 1018);
            jl2.e(value, null, TextStyles.bodyStyle(FontWeights.MEDIUM, Palette.TEXT_VALUE), 0, false, 0, 0, (a60) c, 0, 1018);
            return KotlinUnit.INSTANCE;
        });
    }

    /** A speed in Mbps with one decimal, or a dash when there is none. */
    public static String formatValue(Double value) {
        return value == null ? "\u2014" : String.format(Locale.ROOT, "%.1f Mbps", value);
    }
}
