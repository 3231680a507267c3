/*
 * Restart lambda that composes the sidebar divider again with the changed flags it stored.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of the sidebar's divider. */
public final class ChangedRestartScope implements Function2<Object, Object, Object> {
    private final int changed;

    public ChangedRestartScope(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of changed before the bits are spread.
        SidebarKt.divider(MediaScreensKt.spreadBits(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
