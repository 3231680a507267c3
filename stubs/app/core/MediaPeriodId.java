// Stands in for the media engine's media period id (period uid, window sequence number, ad indices).
package app.core;

/** Identifies a period: its uid, window sequence number, and ad group/ad index (-1 for content). */
public final class MediaPeriodId {
    public final Object periodUid;
    public final long sequenceNumber;
    public final int adGroupIndex;
    public final int adIndex;
    public final int nextAdGroupIndex;

    public MediaPeriodId(long sequenceNumber, Object periodUid) {
        this(-1, sequenceNumber, periodUid);
    }

    /** A content period; nextAdGroupIndex is the ad group played after it (-1 for none). */
    public MediaPeriodId(int nextAdGroupIndex, long sequenceNumber, Object periodUid) {
        this.periodUid = periodUid;
        this.sequenceNumber = sequenceNumber;
        this.adGroupIndex = -1;
        this.adIndex = -1;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
