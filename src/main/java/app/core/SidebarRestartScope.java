package app.core;

import androidx.compose.ui.focus.FocusRequester;

/** The restart of the Sidebar with its arguments. */
public final class SidebarRestartScope implements j51<Object, Object, Object> {
    private final f51 onEntrySelected;
    private final androidx.compose.ui.Modifier modifier;
    private final BoxDecoration selected;
    private final FocusRequester liveFocusRequester;
    private final Integer daysLeft;
    private final boolean showExit;
    private final int changed;
    private final int defaults;

    public SidebarRestartScope(f51 onEntrySelected, androidx.compose.ui.Modifier modifier, BoxDecoration selected, FocusRequester liveFocusRequester, Integer daysLeft, boolean showExit, int changed,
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
    public Object i(Object composer, Object ignored) {
        SidebarKt.Sidebar(onEntrySelected, modifier, selected, liveFocusRequester, daysLeft, showExit, (androidx.compose.runtime.Composer) composer, MediaScreensKt.spreadBits(changed | 1), defaults);
        return KotlinUnit.INSTANCE;
    }
}
