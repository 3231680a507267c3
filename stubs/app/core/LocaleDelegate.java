package app.core;

import java.util.Locale;

/** Stands in for Compose's PlatformLocaleDelegate: the platform's locales and tag parsing. */
public interface LocaleDelegate {
    PlatformLocaleList getLocales();

    Locale parseLocale(String languageTag);
}
