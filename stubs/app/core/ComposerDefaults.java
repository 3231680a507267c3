package app.core;

/** The empty-slot marker under another name: the same object as {@link ComposerEmpty#Empty}. */
public final class ComposerDefaults {
    public static final UiConstant EMPTY = ComposerEmpty.Empty;

    private ComposerDefaults() {
    }
}
