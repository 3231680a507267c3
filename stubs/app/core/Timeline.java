// Stands in for the media engine's timeline (windows and periods of what is playing).
package app.core;

/** Windows and periods of the media being played; EMPTY has none. */
public abstract class Timeline {
    public static final Timeline EMPTY = new MediaTimeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int indexOfPeriod(Object uid) {
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int index) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract int getWindowCount();

    public abstract TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds);

    public abstract int indexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int index);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        return getPeriod(indexOfPeriod(uid), period, true);
    }
}
