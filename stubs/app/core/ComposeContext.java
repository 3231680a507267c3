package app.core;

import androidx.compose.runtime.Composer;

/** The composer under a third name (see {@link Composer}). */
public abstract class ComposeContext extends UiComposer {
}
