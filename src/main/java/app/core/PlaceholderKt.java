package app.core;

/** The loading placeholder composable: only its own restart (ComposableBlock kind 5) calls it, so it stays a node naming it. */
public final class PlaceholderKt {
    public static void Placeholder(PlaceholderState state, PlaceholderConfig config, ComposableLambdaImpl content, ComposerImpl composer, int changed) {
        ScreenPlaceholder.show("Placeholder", composer);
    }
}
