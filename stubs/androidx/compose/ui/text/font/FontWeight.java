package androidx.compose.ui.text.font;

/** Stands in for Compose's FontWeight ; Normal (400), Medium (500). */
public final class FontWeight {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
