package app.core;

/** Stands in for Compose's OverscrollFactory (obfuscated bb). */
public class bb {
    public ab createOverscrollEffect() {
        return new ab();
    }
}
