// Stands in for the media engine's default data source factory (picks the source for a URI).
package app.core;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

/** Opens a URI with the HTTP factory; other schemes are not supported. */
public final class ContextDataSourceFactory {
    public final Context context;
    public final HttpSourceFactory httpFactory;

    public ContextDataSourceFactory(Context context, HttpSourceFactory httpFactory) {
        this.context = context;
        this.httpFactory = httpFactory;
    }

    public InputStream open(String uri) throws IOException {
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            return httpFactory.open(uri);
        }
        throw new PlaybackException(PlaybackException.ERROR_CODE_IO_UNSPECIFIED, "Unsupported URI: " + uri, 0);
    }
}
