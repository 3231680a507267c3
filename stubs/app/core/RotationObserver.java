// Stands in for the media engine's device orientation listener (360 video).
package app.core;

/** Told the device rotation matrix and roll when the orientation changes. */
public interface RotationObserver {
    void onRotationChanged(float[] matrix, float deviceRoll);
}
