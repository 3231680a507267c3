package app.core;

/** The modifier under its fullest name; every modifier object implements it (see {@link s92}). */
public interface Modifier extends ElementModifier {
}
