// Stands in for the media engine's timeline period (one period's ids, window, duration and ads).
package app.core;

/** A period of a timeline, filled in place by the timeline. */
public class TimelinePeriod {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdState adState = AdState.NONE;
    public boolean placeholder;

    public TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdState adState, boolean placeholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adState = adState;
        this.placeholder = placeholder;
        return this;
    }

    /** The start time of ad group index; the group must exist. */
    public long ensureAdGroup(int index) {
        return adState.adGroupTimesUs[index];
    }
}
