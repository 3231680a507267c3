package app.core;

import android.view.PointerIcon;
import android.view.View;

/** Sets a view's pointer icon (API 24+). */
public final class PointerIconApi24 {
    public static final PointerIconApi24 INSTANCE = new PointerIconApi24();

    private PointerIconApi24() {
    }

    /**
     * Compose sets the default system icon when the icon is null; this stub always reads
     * icon.type.
     */
    public void setPointerIcon(View view, PointerIconType icon) {
        view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), icon.type));
    }
}
