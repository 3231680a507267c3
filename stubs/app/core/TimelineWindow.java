// Stands in for the media engine's timeline window (a media item's span: seekable, live, duration).
package app.core;

/** A window of a timeline, filled in place by the timeline. */
public class TimelineWindow {
    public static final Object SINGLE_WINDOW_UID = new Object();

    public Object uid = SINGLE_WINDOW_UID;
    public PlayableItem mediaItem;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public boolean placeholder;

    public TimelineWindow set(PlayableItem mediaItem, boolean isSeekable, boolean isDynamic, Object liveConfiguration, long defaultPositionUs, long durationUs) {
        this.mediaItem = mediaItem;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.placeholder = false;
        return this;
    }
}
