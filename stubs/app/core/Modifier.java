package app.core;

/** The modifier under its fullest name; every modifier object implements it (see {@link androidx.compose.ui.Modifier}). */
public interface Modifier extends ElementModifier {
}
