package androidx.compose.foundation.layout;

import app.core.GradientBrushes;
import app.core.NamedConstant;

/** Compose's Arrangement: Start, Center, Top, spacedBy(space) and the Horizontal kind; nothing is laid out. */
public final class Arrangement {
    public static final Horizontal Start = new Horizontal("Start");
    public static final Horizontal Center = new Horizontal("Center");
    public static final GradientBrushes Top = new GradientBrushes();

    private Arrangement() {
    }

    public static Object spacedBy(float space) {
        return new NamedConstant("spacedBy(" + space + ")");
    }

    /** Stands in for Compose's Arrangement.Horizontal: a Row's arrangement, by name; nothing is laid out. */
    public static class Horizontal extends NamedConstant {
        public Horizontal(String name) {
            super(name);
        }
    }
}
