package app.core;

import android.os.Bundle;

/** Stands in for androidx.navigation's NavBackStackEntryState: an entry's id and its saved state. */
public final class SavedStateData {
    static final String ID = "nav-entry-state:id";
    static final String STATE = "nav-entry-state:saved-state";
    public final String id;
    public final Bundle savedState;

    public SavedStateData(ScreenState entry, Object savedState) {
        this.id = entry.key;
        this.savedState = (Bundle) savedState;
    }

    public SavedStateData(Bundle bundle) {
        this.id = bundle.getString(ID);
        this.savedState = bundle.getBundle(STATE);
    }
}
