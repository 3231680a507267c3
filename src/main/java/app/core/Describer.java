package app.core;

import android.content.Context;

/** Firebase's LibraryVersionComponent.VersionExtractor: a value read from the context. */
public interface Describer {
    String getDeviceCategory(Context context);
}
