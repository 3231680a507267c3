package app.core;

/** Placeholder: the loading placeholder composable; the movies and series issue (11) writes it. */
public final class PlaceholderKt {
    public static void Placeholder(PlaceholderState state, PlaceholderConfig config, ComposableLambdaImpl content, Composer composer, int changed) {
        ScreenPlaceholder.show("Placeholder", composer);
    }
}
