// Stands in for Firebase Remote Config's fetchAndActivate step: activate after a successful fetch.
package app.core;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ActivateOnFetch implements SuccessContinuation<Object, Boolean> {
    private final RemoteConfigClient client;

    public ActivateOnFetch(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Object result) {
        return client.activate();
    }
}
