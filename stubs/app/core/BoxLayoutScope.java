package app.core;

/** Compose's BoxScope under a readable name: align records the alignment on the chain. */
public interface BoxLayoutScope {
    BoxLayoutScope INSTANCE = new BoxLayoutScope() {
    };

    default UiModifier align(UiModifier modifier, Object alignment) {
        return modifier.c(new ModifierElement("align", alignment));
    }
}
