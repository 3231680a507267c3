package app.core;

/** Stands in for Compose's CompositionLocalConsumerModifierNode (obfuscated o60). */
public interface o60 {
}
