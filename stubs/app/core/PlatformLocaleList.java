package app.core;

import java.util.List;

/** Stands in for Compose's LocaleList: the platform locales, in order of preference. */
public final class PlatformLocaleList {
    public final List<PlatformLocale> locales;

    public PlatformLocaleList(List locales) {
        this.locales = locales;
    }
}
