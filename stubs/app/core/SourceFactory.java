// Stands in for the media engine's media source factory (how an item's stream is loaded).
package app.core;

/** Loads a media item's stream through its data source factory and extractors. */
public final class SourceFactory {
    public final ContextDataSourceFactory dataSourceFactory;
    public final ExtractorsConfig extractors;

    public SourceFactory(ContextDataSourceFactory dataSourceFactory, ExtractorsConfig extractors) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractors = extractors;
    }
}
