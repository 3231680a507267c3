package app.core;

/** Stands in for Compose's MeasurePolicy (obfuscated o42): nothing is measured; it names the layout. */
public interface o42 {
    String layoutKind();
}
