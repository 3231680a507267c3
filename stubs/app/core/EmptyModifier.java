package app.core;

/** Compose's Modifier.Companion, the empty chain: one object. */
public interface EmptyModifier extends ElementModifier {
    EmptyModifier INSTANCE = new EmptyModifier() { };
    EmptyModifier instance = INSTANCE;
}
