package androidx.compose.ui.platform;

import android.app.ActivityThread;
import app.core.PlatformLocal;

/** Stands in for Compose's Android composition locals: a LocalConfiguration, b LocalContext (the application's). */
public final class AndroidCompositionLocals_androidKt {
    public static final PlatformLocal a = new PlatformLocal(() -> ActivityThread.currentApplication().getResources().getConfiguration());
    public static final PlatformLocal b = new PlatformLocal(ActivityThread::currentApplication);

    private AndroidCompositionLocals_androidKt() {
    }
}
