package app.core;

import androidx.compose.ui.graphics.painter.Painter;

/** Compose's painterResource (obfuscated d72.I). */
public final class d72 {
    private d72() {
    }

    public static Painter I(int id, a60 composer, int changed) {
        return new Painter(id);
    }
}
