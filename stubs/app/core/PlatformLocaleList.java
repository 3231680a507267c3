// Stands in for the UI toolkit's locale list (the platform locales in preference order).
package app.core;

import java.util.List;

/** The platform locales in preference order. */
public final class PlatformLocaleList {
    public final List locales;

    public PlatformLocaleList(List locales) {
        this.locales = locales;
    }
}
