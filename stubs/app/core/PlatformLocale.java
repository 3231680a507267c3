package app.core;

import java.util.Locale;

/** Stands in for Compose's Locale on Android: a java.util.Locale. */
public final class PlatformLocale {
    public final Locale locale;

    public PlatformLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public String toString() {
        return locale.toLanguageTag();
    }
}
