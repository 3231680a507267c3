package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stands in for Compose's software keyboard controller: release() shows the IME for the view. */
public final class DefaultReleasable implements Releasable {
    private final View view;

    public DefaultReleasable(View view) {
        this.view = view;
    }

    @Override
    public void release() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
