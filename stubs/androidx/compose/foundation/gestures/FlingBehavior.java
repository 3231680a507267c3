package androidx.compose.foundation.gestures;

/** Stands in for Compose's FlingBehavior. */
public class FlingBehavior {
}
