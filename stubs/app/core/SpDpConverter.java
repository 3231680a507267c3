package app.core;

/** Stands in for Compose's FontScaleConverter interface: sp to dp and back. */
public interface SpDpConverter {
    float spToDp(float sp);

    float dpToSp(float dp);
}
