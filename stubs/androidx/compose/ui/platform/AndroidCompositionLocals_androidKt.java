package androidx.compose.ui.platform;

import android.app.ActivityThread;
import app.core.CompositionLocal;

/** Stands in for Compose's Android composition locals: a LocalConfiguration, b LocalContext (the application's). */
public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocal a = new CompositionLocal(() -> ActivityThread.currentApplication().getResources().getConfiguration());
    public static final CompositionLocal b = new CompositionLocal(ActivityThread::currentApplication);

    private AndroidCompositionLocals_androidKt() {
    }
}
