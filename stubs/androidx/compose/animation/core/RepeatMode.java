package androidx.compose.animation.core;

/** Stands in for Compose's RepeatMode. */
public enum RepeatMode {
    Restart,
    Reverse
}
