package app.core;

/** Placeholder: a loading placeholder's state; the movies and series issue (11) gives its members. */
public class PlaceholderState {
}
