package app.core;

/** CompositionLocalProvider(scale) { content }: the content composed with the UI scale provided. */
public final class ScaleProvider {
    private ScaleProvider() {
    }

    public static void withScale(ProvidedValue scale, ComposableContent content, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        c.startProviders(scale.local, scale.value);
        content.invoke(null, composer, changed);
        c.endProviders();
    }
}
