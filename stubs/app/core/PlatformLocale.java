// Stands in for the UI toolkit's platform locale (a java.util.Locale wrapped for text).
package app.core;

import java.util.Locale;

/** One platform locale. */
public final class PlatformLocale {
    public final Locale locale;

    public PlatformLocale(Locale locale) {
        this.locale = locale;
    }
}
