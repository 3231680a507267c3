package app.core;

import android.content.Context;

/** Stands in for Coil's request Options: the context a fetch runs in. */
public final class Options {
    public final Context context;

    public Options(Context context) {
        this.context = context;
    }
}
