package androidx.compose.foundation.gestures;

/** Stands in for Compose's Orientation. */
public enum Orientation {
    Vertical,
    Horizontal
}
