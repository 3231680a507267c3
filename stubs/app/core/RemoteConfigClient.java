// Stands in for Firebase Remote Config (FirebaseRemoteConfig): fetched values come from the app's settings, activate() makes them active.
package app.core;

import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.concurrent.Executor;

public class RemoteConfigClient {
    public final Executor executor;
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activeCache = new ConfigCache();
    public final ConfigFetcher fetcher;

    public RemoteConfigClient(SharedPreferences settings, Executor executor) {
        this.executor = executor;
        this.fetcher = new ConfigFetcher(settings, fetchedCache);
    }

    /** Makes the fetched values active; true when there were newer ones. */
    public Task<Boolean> activate() {
        Task<ConfigContainer> active = activeCache.get();
        Task<ConfigContainer> fetched = fetchedCache.get();
        return Tasks.whenAllComplete(active, fetched).continueWithTask(executor, new ApplyFetchedConfigs(this, active, fetched, 3));
    }

    /** The active value, or "" when there is none. */
    public String getString(String key) {
        ConfigContainer container = activeCache.current;
        String value = container == null ? null : container.values.get(key);
        return value == null ? "" : value;
    }

    /** One set of values (fetched or active). */
    public static final class ConfigCache {
        private volatile ConfigContainer current;

        public Task<ConfigContainer> get() {
            return Tasks.forResult(current);
        }

        public void put(ConfigContainer container) {
            current = container;
        }

        public void clear() {
            current = null;
        }
    }

    /** Values with the time they were fetched. */
    public static final class ConfigContainer {
        public final Map<String, String> values;
        public final long fetchTime;

        public ConfigContainer(Map<String, String> values, long fetchTime) {
            this.values = values;
            this.fetchTime = fetchTime;
        }
    }
}
