package app.core;

import android.view.View;

/** The pointer-icon service of the view that hosts the composition. */
public final class ViewPointerIconService implements PointerIconService {
    public final View view;

    public ViewPointerIconService(View view) {
        this.view = view;
    }
}
