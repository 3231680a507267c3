// Stands in for the media engine's ad playback state (ad group times of a period).
package app.core;

/** Ad group start times of a period, in microseconds; NONE has no ad groups. */
public final class AdState {
    public static final AdState NONE = new AdState();

    public final long[] adGroupTimesUs;

    public AdState(long... adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
    }
}
