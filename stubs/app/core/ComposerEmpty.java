package app.core;

/** Composer.Empty, the empty-slot marker: rememberedValue() returns this object for a slot never written. */
public final class ComposerEmpty {
    public static final NamedConstant Empty = new NamedConstant("Empty");

    private ComposerEmpty() {
    }
}
