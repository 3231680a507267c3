package app.core;

import androidx.compose.ui.graphics.Brush;

/**
 * Compose's Brush factories, horizontalGradient, verticalGradient and linearGradient of colour
 * stops; the code also types Arrangement.Top with it.
 */
public final class GradientBrushes {
    public static Brush horizontalGradient(zn2[] stops, float startX, float endX, int defaults) {
        return new Brush("horizontal", stops);
    }

    public static Brush verticalGradient(zn2[] stops) {
        return new Brush("vertical", stops);
    }

    public static Brush linearGradient(zn2[] stops, long start, long end) {
        return new Brush("linear", stops);
    }
}
