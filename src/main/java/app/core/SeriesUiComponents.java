package app.core;

/** Static holder; emptyState makes a root supervisor job. */
public class SeriesUiComponents {
    public static RootJob emptyState() {
        return new RootJob(null);
    }
}
