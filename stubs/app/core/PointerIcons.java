package app.core;

import android.view.PointerIcon;

/** Compose's PointerIcon.Default and Hand. */
public final class PointerIcons {
    public static final PointerIconType DEFAULT = new PointerIconType(PointerIcon.TYPE_DEFAULT);
    public static final PointerIconSpec HAND = new PointerIconSpec(PointerIcon.TYPE_HAND);

    private PointerIcons() {
    }
}
