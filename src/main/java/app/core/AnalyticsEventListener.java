package app.core;

import android.util.Log;
import java.io.IOException;

/** Logs the engine's load errors for the controller (the message carries no URL). */
public final class AnalyticsEventListener implements AnalyticsListener {
    public final MediaPlayerController controller;

    public AnalyticsEventListener(MediaPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onLoadError(IOException error) {
        Log.w("MediaPlayerController", "LOAD ERROR " + error.getMessage() + " attempts=" + controller.retryCount);
    }
}
