package app.core;

import androidx.compose.ui.graphics.Brush;
import kotlin.Pair;

/**
 * Compose's Brush factories, horizontalGradient, verticalGradient and linearGradient of colour
 * stops; the code also types Arrangement.Top with it.
 */
public final class GradientBrushes {
    public static Brush horizontalGradient(Pair[] stops, float startX, float endX, int defaults) {
        return new Brush("horizontal", stops);
    }

    public static Brush verticalGradient(Pair[] stops) {
        return new Brush("vertical", stops);
    }

    public static Brush linearGradient(Pair[] stops, long start, long end) {
        return new Brush("linear", stops);
    }
}
