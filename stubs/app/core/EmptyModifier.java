package app.core;

/** Compose's Modifier.Companion, the empty chain: one object, also {@link p92#b}. */
public interface EmptyModifier extends Modifier {
    EmptyModifier INSTANCE = p92.b;
    EmptyModifier instance = p92.b;
}
