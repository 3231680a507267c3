package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Compose's painterResource. */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        // Loads nothing and only keeps the id.
        return new Painter(id);
    }
}
