package app.core;

/** Compose's FocusRequester (obfuscated t21): the stand-in's {@link ModifierSource}. */
public class t21 extends ModifierSource {
}
