/*
 * Composable callback that calls SidebarKt.sidebarFooter when mode is 0 and SidebarKt.expiryBadge
 * for any other mode. Both calls get the stored position, target and adjusted flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class InvokeAction implements RunnableTask {

    public final int mode;
    public final int position;
    public final Modifier target;
    public final int flags;

    public InvokeAction(int position, Modifier target, int flags, int mode) {
        this.mode = mode;
        this.position = position;
        this.target = target;
        this.flags = flags;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw. flags gets its lowest bit
     * set before MediaScreensKt.spreadBits, and both branches return Unit.INSTANCE.
     */
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                int updatedFlags = MediaScreensKt.spreadBits(flags | 1);
                SidebarKt.sidebarFooter(position, updatedFlags, composer, target);
                return Unit.INSTANCE;
            default:
                updatedFlags = MediaScreensKt.spreadBits(flags | 1);
                SidebarKt.expiryBadge(position, updatedFlags, composer, target);
                return Unit.INSTANCE;
        }
    }
}
