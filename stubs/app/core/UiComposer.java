package app.core;

import androidx.compose.runtime.Composer;

/** The composer under its readable name (see {@link Composer}); inserting and compoundKeyHash mirror O and P. */
public abstract class UiComposer extends Composer {
    public boolean inserting;
    public int compoundKeyHash;
}
