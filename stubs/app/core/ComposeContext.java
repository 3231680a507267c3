package app.core;

/** The composer under a third name (see {@link a60}). */
public abstract class ComposeContext extends UiComposer {
}
