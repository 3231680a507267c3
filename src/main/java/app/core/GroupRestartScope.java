package app.core;

import java.util.List;
import java.util.Map;

/** The restart of the sidebar's entries: kind 3 a group (first is its entries), 2 one entry. */
public final class GroupRestartScope implements j51<Object, Object, Object> {
    private final Object first;
    private final List visible;
    private final Map focusRequesters;
    private final BoxDecoration selected;
    private final f51 onEntrySelected;
    private final int changed;
    private final int kind;

    public GroupRestartScope(Object first, List visible, Map focusRequesters, BoxDecoration selected, f51 onEntrySelected, int changed, int kind) {
        this.first = first;
        this.visible = visible;
        this.focusRequesters = focusRequesters;
        this.selected = selected;
        this.onEntrySelected = onEntrySelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        int flags = MediaScreensKt.spreadBits(changed | 1);
        if (kind == 3) {
            SidebarKt.entryGroup((List) first, visible, focusRequesters, selected, onEntrySelected, (androidx.compose.runtime.Composer) composer, flags);
        } else {
            SidebarKt.entryItem((BoxDecoration) first, visible, focusRequesters, selected, onEntrySelected, (androidx.compose.runtime.Composer) composer, flags);
        }
        return KotlinUnit.INSTANCE;
    }
}
