package app.core;

import android.view.KeyEvent;
import androidx.compose.ui.Modifier;

/** Compose's KeyEvent.type (2 key down, 1 key up, 0 unknown) and a row item's edge focus. */
public class ComposeRuntimeUtil {
    protected ComposeRuntimeUtil() {
    }

    public static int keyActionType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * A row item's edge focus: focusable; Left on the first item moves focus to enter, Right on
     * the last to exit (when given). The spacing only matters for scrolling, which is not drawn.
     */
    public static UiModifier withItemFocus(Modifier modifier, int index, int count, int spacingPx, ModifierSource enter, ModifierSource exit) {
        kotlin.jvm.functions.Function1<Object, Object> edges = holder -> {
            KeyEvent event = ((KeyEventHolder) holder).keyEvent;
            ModifierSource target = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && index == 0 ? enter
                : event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && index == count - 1 ? exit : null;
            if (target == null || event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            return ModifierSource.request(target);
        };
        return modifier.c(new ModifierElement("focusable", true)).c(new ModifierElement("onKeyEvent", edges));
    }
}
