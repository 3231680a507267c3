// Stands in for Firebase Remote Config's fetch handler: a fetch reads the "remote_config." entries of the app's settings.
package app.core;

import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public final class ConfigFetcher {
    public static final long DEFAULT_FETCH_INTERVAL = 12 * 60 * 60;
    static final String PREFIX = "remote_config.";

    public final Metadata metadata;
    private final RemoteConfigClient.ConfigCache fetchedCache;
    private long lastFetchMillis = -1;

    public ConfigFetcher(SharedPreferences settings, RemoteConfigClient.ConfigCache fetchedCache) {
        this.metadata = new Metadata(settings);
        this.fetchedCache = fetchedCache;
    }

    /** Fetches unless the last fetch is younger than the interval (seconds). */
    public synchronized Task<Object> fetch(long minimumIntervalSeconds) {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < minimumIntervalSeconds * 1000) {
            return Tasks.forResult(null);
        }
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : metadata.prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(PREFIX)) {
                values.put(entry.getKey().substring(PREFIX.length()), String.valueOf(entry.getValue()));
            }
        }
        RemoteConfigClient.ConfigContainer container = new RemoteConfigClient.ConfigContainer(values, now);
        fetchedCache.put(container);
        lastFetchMillis = now;
        return Tasks.forResult(container);
    }

    /** Where the fetch settings (minimum_fetch_interval_in_seconds) are kept. */
    public static final class Metadata {
        public final SharedPreferences prefs;

        Metadata(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
