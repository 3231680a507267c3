/*
 * Recomposes part of the sidebar's entry list when Compose restarts its group: kind 3 redraws a
 * whole group, with first as its list of entries, and any other kind redraws a single entry, with
 * first as that entry's decoration. The visible entries, focus requesters, selection and selection
 * callback captured at construction are passed through unchanged.
 */
package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of the sidebar's entries: kind 3 a group (first is its entries), 2 one entry. */
public final class GroupRestartScope implements Function2<Object, Object, Object> {
    private final Object first;
    private final List visible;
    private final Map focusRequesters;
    private final BoxDecoration selected;
    private final Function1 onEntrySelected;
    private final int changed;
    private final int kind;

    public GroupRestartScope(Object first, List visible, Map focusRequesters, BoxDecoration selected, Function1 onEntrySelected, int changed, int kind) {
        this.first = first;
        this.visible = visible;
        this.focusRequesters = focusRequesters;
        this.selected = selected;
        this.onEntrySelected = onEntrySelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the low bit of the saved change flags before spreadBits turns them into the flags
        // the restarted call receives.
        int flags = MediaScreensKt.spreadBits(changed | 1);
        if (kind == 3) {
            SidebarKt.entryGroup((List) first, visible, focusRequesters, selected, onEntrySelected, (Composer) composer, flags);
        } else {
            SidebarKt.entryItem((BoxDecoration) first, visible, focusRequesters, selected, onEntrySelected, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
