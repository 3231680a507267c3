package app.core;

/** Stands in for a Column's measure policy (obfuscated i20): nothing is measured; it names the node. */
public final class i20 implements ColumnPolicy {
    static final i20 COLUMN = new i20();

    @Override
    public String layoutKind() {
        return "Column";
    }
}
