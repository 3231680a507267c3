package app.core;

/** Static holder; emptyState makes a root supervisor job. */
public class SeriesUiComponents {
    public static RootJob emptyState() {
        return new RootJob(null);
    }

    /** Placeholder: the movies and series issue (11) writes the description card. */
    public static void DescriptionCard(String text, UiComposer composer, int changed) {
        ScreenPlaceholder.show("DescriptionCard", composer);
    }

    /** Placeholder: the movies and series issue (11) writes the section title. */
    public static void SectionTitle(String title, UiComposer composer, int changed) {
        ScreenPlaceholder.show("SectionTitle", composer);
    }

    /** Placeholder: the movies and series issue (11) writes the series title header. */
    public static void TitleHeader(String title, Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        ScreenPlaceholder.show("TitleHeader", composer);
    }
}
