package app.core;

/** The composer under a third name (see {@link androidx.compose.runtime.Composer}). */
public abstract class ComposeContext extends UiComposer {
}
