package androidx.compose.ui.res;

import app.core.a60;
import androidx.compose.ui.graphics.painter.Painter;

/** Compose's painterResource. */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    public static Painter painterResource(int id, a60 composer, int changed) {
        return new Painter(id);
    }
}
