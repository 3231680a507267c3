package app.core;

/** The media screens' holder; spreadBits is Compose's updateChangedFlags. */
public final class MediaScreensKt {
    /**
     * updateChangedFlags: the flags a restart passes on. The stand-in's restart groups compare
     * their own slots, so the flags pass as they are (bit 0 forcing a run included).
     */
    public static int spreadBits(int flags) {
        return flags;
    }

    /** Placeholder: the movies and series issue (11) writes the movie poster. */
    public static void MoviePoster(String title, UiComposer composer, int changed) {
        ScreenPlaceholder.show("MoviePoster", composer);
    }

    /** Placeholder: the movies and series issue (11) writes the overview text. */
    public static void OverviewText(String text, UiComposer composer, int changed) {
        ScreenPlaceholder.show("OverviewText", composer);
    }

    /** Placeholder: the movies and series issue (11) writes the genre chip. */
    public static void GenreChip(String genre, UiComposer composer, int changed) {
        ScreenPlaceholder.show("GenreChip", composer);
    }

    /**
     * A chip or button: its title (marked when checked), clickable and focusable while enabled;
     * ChipComposable is its restart. The size is not drawn by the stand-in.
     */
    public static void ActionButton(String title, int size, boolean enabled, e51 onClick, s92 modifier, boolean checked, a60 composer, int changed, int defaults) {
        a60 c = composer.startRestartGroup(-1526718016);
        s92 m = modifier == null ? p92.b : modifier;
        if (enabled) {
            m = m.c(new ModifierElement("focusable", true)).c(new ModifierElement("clickable", onClick));
        }
        ComposeNodes.node(c, 0, "Chip", m, checked ? title + " *" : title, null);
        a23 scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new ChipComposable(title, size, enabled, onClick, modifier, checked, changed, defaults);
        }
    }
}
