package app.core;

/** Compose's Alignment under a readable name (see {@link androidx.compose.ui.Alignment}). */
public interface WrapKey {
}
