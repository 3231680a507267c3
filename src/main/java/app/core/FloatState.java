package app.core;

/** Placeholder: the float a loading placeholder animates; the movies and series issue (11) gives its members. */
public class FloatState {
}
