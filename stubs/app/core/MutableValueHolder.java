package app.core;

/** Compose's MutableState under a third name. */
public interface MutableValueHolder extends FocusOwner {
}
