package app.core;

/** Compose's Modifier.clip(shape), recorded on the chain. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static UiModifier clip(s92 modifier, RoundedShape shape) {
        return modifier.c(new ModifierElement("clip", shape));
    }
}
