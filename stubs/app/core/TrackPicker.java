// Stands in for the media engine's track selector (holds the selection parameters the player applies).
package app.core;

import android.content.Context;

/** Holds the track selection parameters; the player reads them when it selects tracks. */
public final class TrackPicker {
    public final Context context;
    private volatile SelectionParams params = SelectionParams.DEFAULT;

    public TrackPicker(Context context) {
        this.context = context;
    }

    public SelectionParams parameters() {
        return params;
    }

    public void applyParameters(SelectionParams params) {
        this.params = params;
    }
}
