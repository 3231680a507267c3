package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of a sidebar part taking only a modifier: kind 2 the background, 3 the logo. */
public final class ModifierRestartScope implements Function2<Object, Object, Object> {
    private final s92 modifier;
    private final int changed;
    private final int kind;

    public ModifierRestartScope(s92 modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 2) {
            SidebarKt.sidebarBackground(modifier, (a60) composer, MediaScreensKt.spreadBits(changed | 1));
        } else {
            SidebarKt.logo(modifier, (a60) composer, MediaScreensKt.spreadBits(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
