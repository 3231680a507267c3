package app.core;

import android.graphics.Bitmap;

/** Stands in for Coil's bitmap utilities: the bitmap configs it decodes to. */
public final class BitmapConfigs {
    public static final Bitmap.Config[] CONFIGS = Bitmap.Config.values();
}
