package app.core;

/** The composer under its readable name (see {@link a60}); inserting and compoundKeyHash mirror O and P. */
public abstract class UiComposer extends a60 {
    public boolean inserting;
    public int compoundKeyHash;
}
