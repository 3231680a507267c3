/*
 * Re-runs a sidebar composable that takes only a modifier when Compose restarts its scope,
 * choosing the composable by kind.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of a sidebar part taking only a modifier: kind 2 the background, 3 the logo. */
public final class ModifierRestartScope implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ModifierRestartScope(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any kind other than 2 draws the logo, not only 3.
        if (kind == 2) {
            // Setting bit 0 of changed makes the restarted call run instead of skipping, and
            // spreadBits passes the flags on unchanged.
            SidebarKt.sidebarBackground(modifier, (Composer) composer, MediaScreensKt.spreadBits(changed | 1));
        } else {
            SidebarKt.logo(modifier, (Composer) composer, MediaScreensKt.spreadBits(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
