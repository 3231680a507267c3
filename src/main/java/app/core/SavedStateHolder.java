/*
 * Wraps a SavedStateData built either from a ScreenState plus its registry's restored state, or
 * from a Bundle.
 */
package app.core;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHolder {

    public final SavedStateData savedState;

    public SavedStateHolder(ScreenState screenState) {
        this.savedState = new SavedStateData(screenState, screenState.owner.registry.restoredState);
    }

    public SavedStateHolder(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "state");
        // Setting this class's loader lets the bundle unmarshal the app's own Parcelable classes
        // when it is read.
        bundle.setClassLoader(SavedStateHolder.class.getClassLoader());
        this.savedState = new SavedStateData(bundle);
    }
}
