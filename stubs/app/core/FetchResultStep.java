// Stands in for Firebase Remote Config's fetch continuation: a finished fetch continues with no value.
package app.core;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FetchResultStep implements SuccessContinuation<Object, Void> {
    private final int kind;

    public FetchResultStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
