package app.core;

import android.graphics.Paint;

public abstract class PaintCache {
    // Anti-aliasing and bitmap filtering enabled.
    public static final Paint paint = new Paint(3);
}
