package app.core;

/** Stands in for Compose's AnimationVector: a fixed number of float dimensions. */
public class MotionVector {
    private final float[] values;

    public MotionVector(float... values) {
        this.values = values.clone();
    }

    public MotionVector copy() {
        return new MotionVector(values);
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(float value, int index) {
        values[index] = value;
    }
}
