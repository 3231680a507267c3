package app.core;

/** The modifier under a readable name (see {@link s92}). */
public interface UiModifier extends s92 {
}
