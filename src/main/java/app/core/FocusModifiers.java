package app.core;

import android.view.KeyEvent;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** TV focus helpers: whether focus is shown, D-pad links to neighbours, and a focusable clickable. */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    /** On a TV the focused element is always shown as focused (the D-pad moves it). */
    public static boolean showsFocus(Composer composer) {
        return true;
    }

    /** Focus properties: D-pad up and down move focus to those requesters (null: no link). */
    public static Modifier neighbors(Modifier modifier, FocusRequester up, FocusRequester down, FocusRequester left, FocusRequester right, int defaults) {
        Callback onKey = holder -> {
            KeyEvent event = ((KeyEventHolder) holder).keyEvent;
            FocusRequester target = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP ? up : event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN ? down : null;
            if (target == null) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                ModifierSource.request(target);
            }
            return true;
        };
        return modifier.c(new ModifierElement("onKeyEvent", onKey));
    }

    /** Clickable on a TV: focusable, its focus told to source, click on select (centre/enter). */
    public static Modifier tvClickable(Modifier modifier, Function0 onClick, Object indication, float scale, boolean enabled, Object shape, MutableInteractionSource source, Object role,
            boolean a, boolean b, long color, Composer composer, int changed, int defaults) {
        Callback onFocus = hasFocus -> {
            source.focused.setValue(hasFocus);
            return Unit.INSTANCE;
        };
        Callback onKey = holder -> {
            KeyEvent event = ((KeyEventHolder) holder).keyEvent;
            boolean select = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            if (select && event.getAction() == KeyEvent.ACTION_UP) {
                onClick.invoke();
            }
            return select;
        };
        return modifier.c(new ModifierElement("focusable", true)).c(new ModifierElement("onFocusChanged", onFocus))
                .c(new ModifierElement("onKeyEvent", onKey)).c(new ModifierElement("clickable", onClick));
    }
}
