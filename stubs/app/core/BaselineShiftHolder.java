package app.core;

/** A span attribute as the clipboard encoder reads it: the geometric transform, scale and skew (clip tag 9). */
public final class BaselineShiftHolder {
    public final float scale;
    public final float skew;

    public BaselineShiftHolder(float scale, float skew) {
        this.scale = scale;
        this.skew = skew;
    }
}
