/*
 * Ties a shared map to low-memory events: configuration changes leave it alone.
 */
package app.core;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import java.util.Map;

/** Compose UI's image-cache callback: low memory empties the cache. */
public final class LowMemoryCallbacks implements ComponentCallbacks {
    private final Map<?, ?> cache;

    public LowMemoryCallbacks(Map<?, ?> cache) {
        this.cache = cache;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        cache.clear();
    }
}
