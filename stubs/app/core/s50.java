package app.core;

/** The empty-slot marker: rememberedValue() returns this object for a slot never written. */
public final class s50 {
    public static final NamedConstant a = new NamedConstant("Empty");

    private s50() {
    }
}
