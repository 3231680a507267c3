package app.core;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for a Row's measure policy (obfuscated a93): nothing is measured; it names the node. */
public final class a93 implements MeasurePolicy {
    static final a93 ROW = new a93();

    @Override
    public String layoutKind() {
        return "Row";
    }
}
