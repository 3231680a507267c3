package app.core;

/** Compose's Text under a readable holder (see {@link jl2#e}). */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines, UiComposer composer, int changed,
            int defaults) {
        jl2.e(text, modifier, style.style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }
}
