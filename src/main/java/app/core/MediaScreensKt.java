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
}
