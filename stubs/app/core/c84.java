package app.core;

/** The type of the empty-slot marker (obfuscated c84); its one instance is {@link s50#a}. */
public final class c84 extends UiConstant {
    c84() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
