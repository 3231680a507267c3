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
}
