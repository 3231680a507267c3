package app.core;

/** {@link Action} under the name the click code uses. */
public interface ClickAction<R> extends Action<R> {
}
