package app.core;

/** Compose's LocalOverscrollFactory (obfuscated kn2.a): by default a factory of plain effects. */
public final class kn2 {
    public static final CompositionLocal a = new CompositionLocal(bb::new);

    private kn2() {
    }
}
