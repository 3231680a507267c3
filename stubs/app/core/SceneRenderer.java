// Stands in for the media engine's 360 video scene renderer (touch rotation matrices of its view).
package app.core;

import android.view.View;

/** Holds the touch pitch, the pitch/yaw rotation matrices and the device roll of a 360 view. */
public final class SceneRenderer {
    public final View view;
    public float touchPitch;
    public final float[] touchPitchMatrix = new float[16];
    public final float[] touchYawMatrix = new float[16];
    public float deviceRoll;

    public SceneRenderer(View view) {
        this.view = view;
    }
}
