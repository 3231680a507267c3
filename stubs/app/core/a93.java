package app.core;

/** Stands in for a Row's measure policy (obfuscated a93): nothing is measured; it names the node. */
public final class a93 implements o42 {
    static final a93 ROW = new a93();

    @Override
    public String layoutKind() {
        return "Row";
    }
}
