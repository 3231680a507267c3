package app.core;

import androidx.compose.runtime.Composer;

/** The strings of the current language as a composition local (RootContainer provides them). */
public final class LocalStrings {
    public static final CompositionLocal LOCAL = new CompositionLocal(() -> LocaleStrings.ENGLISH);

    private LocalStrings() {
    }

    public static StringSource current(Composer composer) {
        return (StringSource) composer.consume(LOCAL);
    }
}
