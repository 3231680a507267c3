package app.core;

/** The empty-slot marker under another name: the same object as {@link s50#a}. */
public final class ComposerNothing {
    public static final Object EMPTY = s50.a;

    private ComposerNothing() {
    }
}
