package app.core;

/** The empty-slot marker under another name: the same object as {@link ComposerEmpty#Empty}. */
public final class ComposerNothing {
    public static final Object EMPTY = ComposerEmpty.Empty;

    private ComposerNothing() {
    }
}
