package app.core;

/** The modifier under a third name (see {@link s92}). */
public interface ElementModifier extends UiModifier {
}
