package app.core;

import android.view.View;

/**
 * Applies a transform described by a float array to a View.
 */
public interface ViewTransform {
    void applyTransform(View view, float[] values);
}
