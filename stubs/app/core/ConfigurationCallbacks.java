package app.core;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import java.util.Map;

/** Compose UI's resource-cache callback: a configuration change empties the cache. */
public final class ConfigurationCallbacks implements ComponentCallbacks {
    private final Map<?, ?> cache;

    public ConfigurationCallbacks(Map<?, ?> cache) {
        this.cache = cache;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        cache.clear();
    }

    /**
     * Does nothing here; Compose clears the cache on low memory.
     */
    @Override
    public void onLowMemory() {
    }
}
