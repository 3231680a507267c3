/*
 * Presents one media item as a fixed timeline with exactly one window and one period. Index
 * arguments are ignored, so every lookup describes that single entry. The window is flagged as a
 * placeholder, and both durations use the sentinel Long.MIN_VALUE + 1.
 */
package app.core;

public final class SingleItemTimeline extends MediaTimeline {
    public final PlayableItem mediaItem;

    public SingleItemTimeline(PlayableItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int indexOfPeriod(Object obj) {
        // Compares by reference, so only the shared PERIOD_UID object maps to period 0; an equal
        // but distinct object gets -1.
        return obj == PlaceholderSource.PERIOD_UID ? 0 : -1;
    }

    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean z) {
        // The id and uid are filled only when z asks for them; otherwise both stay null.
        period.set(z ? 0 : null, z ? PlaceholderSource.PERIOD_UID : null, 0, -9223372036854775807L, 0L, AdState.NONE, true);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        return PlaceholderSource.PERIOD_UID;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow window, long j) {
        Object singleWindowUid = TimelineWindow.SINGLE_WINDOW_UID;
        window.set(this.mediaItem, false, true, null, 0L, -9223372036854775807L);
        window.placeholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
