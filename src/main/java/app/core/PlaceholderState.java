package app.core;

/** A loading placeholder's state: only ComposableBlock kinds 5 and 6 cast to it, and the code gives it no members. */
public class PlaceholderState {
}
