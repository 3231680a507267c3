/*
 * Sets the hover pointer icon on a view through the view-based icon service found in node locals.
 * A null icon becomes the default icon. Nothing happens when no service is present or below API
 * 24.
 */
package app.core;

import android.os.Build;

public final class PointerHoverIconModifier extends PointerIconNodeBase {
    @Override
    public final Object getTag() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final void applyPointerIcon(PointerIconType icon) {
        PointerIconService service = (PointerIconService) NodeLocals.currentValueOf(this, UiLocals.POINTER_ICON_SERVICE);
        if (service != null) {
            // Any service that is not a ViewPointerIconService throws ClassCastException here.
            ViewPointerIconService viewService = (ViewPointerIconService) service;
            if (icon == null) {
                PointerIconType.COMPANION.getClass();
                icon = PointerIcons.DEFAULT;
            }
            // Pointer icons on views need API 24.
            if (Build.VERSION.SDK_INT >= 24) {
                PointerIconApi24.INSTANCE.setPointerIcon(viewService.view, icon);
            }
        }
    }

    @Override
    public final boolean isValidPointerType(int type) {
        // Accepts every pointer type except 3 and 4.
        return type != 3 && type != 4;
    }

    public PointerHoverIconModifier(PointerIconSpec spec, IconNodeOptions options) {
        super(spec, options);
    }
}
