package app.core;

/**
 * The app root container: the strings of the stored language and the support phone provided
 * around the content.
 */
public final class RootContainerKt {
    private RootContainerKt() {
    }

    public static void RootContainer(Object theme, boolean flag, ComposableLambdaImpl content, Composer composer, int changed) {
        App app = App.instance;
        composer.startRestartGroup(-1453203005);
        composer.startProviders(LocalStrings.LOCAL, app.strings(), LocalKeys.SUPPORT_PHONE, app.store.getString("support_phone"));
        content.invoke(composer, 0);
        composer.endProviders();
        a23 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = (c, ch) -> {
                RootContainer(theme, flag, content, (Composer) c, changed | 1);
                return KotlinUnit.INSTANCE;
            };
        }
    }
}
