package app.core;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose's stringResource (obfuscated a92.x): the string of the LocalContext's resources. */
public final class a92 {
    private a92() {
    }

    public static String x(int id, a60 composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(id);
    }
}
