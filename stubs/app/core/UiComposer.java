package app.core;

/** The composer under its readable name (see {@link androidx.compose.runtime.Composer}); inserting and compoundKeyHash mirror O and P. */
public abstract class UiComposer extends androidx.compose.runtime.Composer {
    public boolean inserting;
    public int compoundKeyHash;
}
