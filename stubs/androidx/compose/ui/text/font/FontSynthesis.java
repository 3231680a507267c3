package androidx.compose.ui.text.font;

/** Stands in for Compose's FontSynthesis value 0xFFFF all. */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
