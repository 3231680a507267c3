/*
 * Builds a back-stack entry's screen as a Column holding a header slot over a lazy list, then
 * registers a restart block that replays the call with the same arguments.
 */
package app.core;

import android.view.KeyEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** The app's screen scaffold. */
public final class ScreenComposables {
    private ScreenComposables() {
    }

    /**
     * The screen of a back-stack entry, tagged by its key: its header slot (shape) over its lazy
     * list (content). While enabled, Back runs onBack and a click runs onClick.
     */
    public static void ContentScreen(ScreenState state, Action onBack, Callback content, UiModifier modifier, boolean enabled, Action onClick, Alignment2 shape, UiComposer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(-1210348532);
        // A null modifier becomes EmptyModifier before the key's testTag is appended.
        Modifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier).c(new ModifierElement("testTag", state.key));
        if (enabled) {
            m = m.c(new ModifierElement("onKeyEvent", (Callback) holder -> {
                KeyEvent event = ((KeyEventHolder) holder).keyEvent;
                // Only the release of Back counts, so a press runs onBack once; returning false
                // leaves every other key to other handlers.
                if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                onBack.invoke();
                return true;
            })).c(new ModifierElement("clickable", onClick));
        }
        ComposeNodes.node(c, 0, "Column", m, null, (cc, ch) -> {
            shape.invoke(cc, 0);
            LazyItems.compose((Composer) cc, 1, "LazyColumn", EmptyModifier.INSTANCE, new ScrollableList(), new LazyColumnScope(), content);
            return Unit.INSTANCE;
        });
        // endRestartGroup returns null when nothing in the group needs recomposing; otherwise the
        // block replays this call with the captured arguments.
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentLambda(state, onBack, content, modifier, enabled, onClick, shape, changed, defaults);
        }
    }
}
