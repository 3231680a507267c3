package app.core;

/** The empty-slot marker under another name: the same object as {@link s50#a}. */
public final class ComposerDefaults {
    public static final UiConstant EMPTY = s50.a;

    private ComposerDefaults() {
    }
}
