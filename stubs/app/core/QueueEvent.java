// Stands in for the media engine's analytics event time (timeline, window and period of an event).
package app.core;

/** Where an analytics event happened: its timeline, window index and period (null for none). */
public final class QueueEvent {
    public final Timeline timeline;
    public final int windowIndex;
    public final MediaPeriodId periodId;

    public QueueEvent(Timeline timeline, int windowIndex, MediaPeriodId periodId) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
