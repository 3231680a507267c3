// Stands in for the UI toolkit's platform locale delegate (current locales, tag parsing).
package app.core;

import java.util.Locale;

/** Gives the platform's current locale list and parses language tags. */
public interface LocaleDelegate {
    PlatformLocaleList getLocales();

    Locale parseLocale(String languageTag);
}
