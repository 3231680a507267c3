/*
 * A Function2 that re-runs Sidebar with the arguments captured at construction, taking the
 * composer as its first argument and ignoring the second.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of the Sidebar with its arguments. */
public final class SidebarRestartScope implements Function2<Object, Object, Object> {
    private final Function1 onEntrySelected;
    private final Modifier modifier;
    private final BoxDecoration selected;
    private final FocusRequester liveFocusRequester;
    private final Integer daysLeft;
    private final boolean showExit;
    /**
     * The changed and defaults bitmasks of the captured call, replayed on each invoke.
     */
    private final int changed;
    private final int defaults;

    public SidebarRestartScope(Function1 onEntrySelected, Modifier modifier, BoxDecoration selected, FocusRequester liveFocusRequester, Integer daysLeft, boolean showExit, int changed,
            int defaults) {
        this.onEntrySelected = onEntrySelected;
        this.modifier = modifier;
        this.selected = selected;
        this.liveFocusRequester = liveFocusRequester;
        this.daysLeft = daysLeft;
        this.showExit = showExit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Ors 1 into the stored changed bits before they go through MediaScreensKt.spreadBits,
        // while defaults is passed exactly as captured.
        SidebarKt.Sidebar(onEntrySelected, modifier, selected, liveFocusRequester, daysLeft, showExit, (Composer) composer, MediaScreensKt.spreadBits(changed | 1), defaults);
        // Function2 must return an object, so invoke returns Unit after Sidebar runs.
        return Unit.INSTANCE;
    }
}
