// Stands in for Firebase Remote Config under the short name RemoteConfigRepository uses.
package app.core;

import android.content.SharedPreferences;
import java.util.concurrent.Executor;

public final class uz0 extends RemoteConfigClient {
    public uz0(SharedPreferences settings, Executor executor) {
        super(settings, executor);
    }
}
