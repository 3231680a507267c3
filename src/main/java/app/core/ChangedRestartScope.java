package app.core;

/** The restart of the sidebar's divider. */
public final class ChangedRestartScope implements j51<Object, Object, Object> {
    private final int changed;

    public ChangedRestartScope(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        SidebarKt.divider(MediaScreensKt.spreadBits(changed | 1), (androidx.compose.runtime.Composer) composer);
        return KotlinUnit.INSTANCE;
    }
}
