// Stands in for the body of Firebase Remote Config's activate(): newer fetched values become the active ones.
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public final class ApplyFetchedConfigs implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final RemoteConfigClient client;
    private final Task<RemoteConfigClient.ConfigContainer> active;
    private final Task<RemoteConfigClient.ConfigContainer> fetched;
    private final int kind;

    public ApplyFetchedConfigs(RemoteConfigClient client, Task<RemoteConfigClient.ConfigContainer> active,
            Task<RemoteConfigClient.ConfigContainer> fetched, int kind) {
        this.client = client;
        this.active = active;
        this.fetched = fetched;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        RemoteConfigClient.ConfigContainer next = fetched.getResult();
        RemoteConfigClient.ConfigContainer current = active.isSuccessful() ? active.getResult() : null;
        if (current != null && current.fetchTime >= next.fetchTime) {
            return Tasks.forResult(false);
        }
        // Returns true at once and updates no experiments, whereas Firebase's activate waits for
        // the put to finish and then updates A/B testing experiments.
        client.activeCache.put(next);
        client.fetchedCache.clear();
        return Tasks.forResult(true);
    }
}
