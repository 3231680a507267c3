package app.core;

/** Placeholder: the items screen's state; the movies and series issue (11) gives its members. */
public class ItemsState {
}
