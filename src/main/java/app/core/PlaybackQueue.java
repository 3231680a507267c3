/*
 * Tracks playback entries under generated string keys. It matches incoming period ids to existing
 * entries or creates new ones, and reports entry start and removal to an optional listener.
 * findEntry is the shared lookup behind getKey, updateQueue and enqueue. enqueue marks entries
 * prepared and sends a single start notice for the current entry, while clear and removeEntries
 * drop entries. currentKey names the current entry, and lastIndex keeps the position of the last
 * entry that stopped being current, so events behind it are ignored.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

public final class PlaybackQueue {

    public static final Random random = new Random();
    /**
     * Starts at -1. applyEntry raises it to a finished entry's known position. lastIndex + 1 is
     * the lower bound for new sequence numbers whenever the current entry has no position.
     */
    public long lastIndex;
    public String currentKey;
    public final PlaybackWindow window;
    public PlaybackListener listener; // nullable
    public final Period period;
    public Timeline timeline;
    /**
     * Maps each entry key to its PlaybackEntry. findEntry can add to it, and getKey, enqueue,
     * clear and removeEntries use it while holding the queue's lock.
     */
    public final HashMap entries;

    // Supplies the keys of newly created entries
    public static final KeyFactory keyFactory = new KeyFactory(0);

    public PlaybackQueue() {
        this.window = new PlaybackWindow();
        this.period = new Period();
        this.entries = new HashMap();
        this.timeline = Timeline.EMPTY;
        this.lastIndex = -1L;
    }

    /**
     * Ends the given entry's turn as current: its position, when known, becomes lastIndex, and
     * currentKey is cleared. The entry must be non-null, because its position is read directly.
     */
    public final void applyEntry(PlaybackEntry entry) {
        long position = entry.position;
        if (position != -1) {
            this.lastIndex = position;
        }
        this.currentKey = null;
    }

    /**
     * Finishes the current entry first so that lastIndex reflects it, then empties the map. The
     * listener hears only about entries that were prepared.
     */
    public final synchronized void clear(QueueEvent queueEvent) {
        if (currentKey != null) {
            applyEntry((PlaybackEntry) entries.get(currentKey));
        }

        Iterator iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            PlaybackEntry entry = (PlaybackEntry) iterator.next();
            iterator.remove();
            if (!entry.prepared) continue;
            PlaybackListener listener = this.listener;
            if (listener != null) {
                listener.onEntryRemoved(queueEvent, entry.key);
            }
        }
    }

    /**
     * Returns the matching entry with the lowest known position, and creates and stores a new one
     * when nothing matches. With no periodId, any entry in the same window matches. For an entry
     * without its own period id, a non-ad periodId whose sequence number equals its position
     * matches. Otherwise the sequence number, ad group and ad index must all be equal.
     */
    public final PlaybackEntry findEntry(int windowIndex, MediaPeriodId periodId) {
        PlaybackEntry matched = null;
        long earliest = Long.MAX_VALUE;

        for (PlaybackEntry entry : (Collection<PlaybackEntry>) entries.values()) {
            long start = entry.position;
            MediaPeriodId entryPeriod = entry.periodId;

            // An entry without a position takes the requested sequence number once it is not behind the current entry
            if (start == -1L && windowIndex == entry.windowIndex && periodId != null) {
                long seq = periodId.sequenceNumber;
                PlaybackEntry current = (PlaybackEntry) entry.queue.entries.get(entry.queue.currentKey);
                long prevEnd = -1L;
                if (current != null) {
                    long pos = current.position;
                    if (pos != -1L) {
                        prevEnd = pos;
                    }
                }
                // With no positioned current entry and lastIndex 4, the bound is 5: sequence
                // number 5 is adopted, while 3 leaves the entry at -1.
                if (prevEnd == -1L) {
                    prevEnd = entry.queue.lastIndex + 1L;
                }
                if (seq >= prevEnd) {
                    entry.position = periodId.sequenceNumber;
                }
            }

            int windowMatch = windowIndex == entry.windowIndex ? 1 : 0;
            if (periodId == null ? windowMatch != 0
                    : entryPeriod == null
                    ? !periodId.isAd() && periodId.sequenceNumber == entry.position
                    : periodId.sequenceNumber == entryPeriod.sequenceNumber
                    && periodId.adGroupIndex == entryPeriod.adGroupIndex && periodId.adIndex == entryPeriod.adIndex) {
                // A match without a position always replaces the pick and drops earliest to -1, so
                // later positioned matches cannot displace it. On an exact tie, the later entry
                // replaces the pick only when both carry period ids.
                long current = entry.position;
                if (current == -1L || current < earliest) {
                    matched = entry;
                    earliest = current;
                } else if (current == earliest) {
                    int compare = Util.unset;
                    MediaPeriodId matchedPeriod = matched.periodId;
                    if (matchedPeriod != null && entryPeriod != null) {
                        matched = entry;
                    }
                }
            }
        }

        // keyFactory supplies the new entry's key, and the entry is put into the map before it is
        // returned.
        if (matched == null) {
            String key = (String) keyFactory.get();
            PlaybackEntry created = new PlaybackEntry(this, key, windowIndex, periodId);
            entries.put(key, created);
            matched = created;
        }
        return matched;
    }

    /**
     * Resolves the window index from the period uid in the timeline, which fills the shared period
     * object. It then returns the key of the matching or newly created entry.
     */
    public final synchronized String getKey(Timeline timeline, MediaPeriodId mediaPeriodId) {
        int windowIndex = timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex;
        return findEntry(windowIndex, mediaPeriodId).key;
    }

    /**
     * On an empty timeline it only finishes the current entry. Otherwise it makes the event's
     * entry current and enqueues the event. For an ad, unless the previous current entry is that
     * same ad, it also makes sure an entry exists for the two-argument period id built from the
     * ad's sequence number and period uid.
     */
    public final void updateQueue(QueueEvent queueEvent) {
        Timeline timeline = queueEvent.timeline;
        int currentWindowIndex = queueEvent.windowIndex;
        MediaPeriodId mediaPeriodId = queueEvent.periodId;

        if (timeline.isEmpty()) {
            if (currentKey != null) {
                applyEntry((PlaybackEntry) entries.get(currentKey));
                return;
            }
        } else {
            // Read before currentKey is replaced, so the ad check below sees the previous current
            // entry.
            PlaybackEntry current = (PlaybackEntry) entries.get(currentKey);
            currentKey = findEntry(currentWindowIndex, mediaPeriodId).key;
            enqueue(queueEvent);

            if (mediaPeriodId != null) {
                long position = mediaPeriodId.sequenceNumber;
                if (mediaPeriodId.isAd()) {
                    if (current == null || current.position != position) {
                        // skip
                    } else {
                        MediaPeriodId existingPeriod = current.periodId;
                        if (existingPeriod != null
                            && existingPeriod.adGroupIndex == mediaPeriodId.adGroupIndex
                            && existingPeriod.adIndex == mediaPeriodId.adIndex) {
                            return;
                        }
                    }
                    findEntry(currentWindowIndex, new MediaPeriodId(position, mediaPeriodId.periodUid));
                    Objects.requireNonNull(listener);
                }
            }
        }
    }

    /**
     * Ignores an event when the timeline is empty, when its sequence number is below the bound
     * from the current entry or lastIndex + 1, or when it is in another window while the current
     * entry has no position. Otherwise it resolves the target entry, makes it current if nothing
     * is, marks it prepared, and sends onEntryStarted at most once per entry, guarded by notified.
     */
    public final synchronized void enqueue(QueueEvent queueEvent) {
        Objects.requireNonNull(listener);
        if (queueEvent.timeline.isEmpty()) return;

        MediaPeriodId mediaPeriodId = queueEvent.periodId;
        if (mediaPeriodId != null) {
            long position = mediaPeriodId.sequenceNumber;
            PlaybackEntry current = (PlaybackEntry) entries.get(currentKey);
            long threshold = -1L;
            if (current != null) {
                long pos = current.position;
                if (pos != -1L) {
                    threshold = pos;
                }
            }
            if (threshold == -1L) threshold = lastIndex + 1L;
            if (position < threshold) return;

            PlaybackEntry currentEntry = (PlaybackEntry) entries.get(currentKey);
            if (currentEntry != null && currentEntry.position == -1L && currentEntry.windowIndex != queueEvent.windowIndex) return;
        }

        PlaybackEntry target = findEntry(queueEvent.windowIndex, queueEvent.periodId);
        if (currentKey == null) currentKey = target.key;

        MediaPeriodId eventPeriod = queueEvent.periodId;
        if (eventPeriod != null && eventPeriod.isAd()) {
            Object periodUid = eventPeriod.periodUid;
            long position = eventPeriod.sequenceNumber;
            int adGroupIndex = eventPeriod.adGroupIndex;
            MediaPeriodId adPeriodId = new MediaPeriodId(adGroupIndex, position, periodUid);
            PlaybackEntry adEntry = findEntry(queueEvent.windowIndex, adPeriodId);
            if (!adEntry.prepared) {
                adEntry.prepared = true;
                Period tempPeriod = period;
                queueEvent.timeline.getPeriodByUid(queueEvent.periodId.periodUid, tempPeriod);
                period.ensureAdGroup(queueEvent.periodId.adGroupIndex);
                long durationMs = period.durationUs;
                long durationUs = Util.msToUs(0L) + Util.msToUs(durationMs);
                Math.max(0L, durationUs);
                Objects.requireNonNull(listener);
            }
        }

        if (!target.prepared) {
            target.prepared = true;
            Objects.requireNonNull(listener);
        }

        if (target.key.equals(currentKey) && !target.notified) {
            target.notified = true;
            listener.onEntryStarted(queueEvent, target.key);
        }
    }

    /**
     * Removes every entry that matches the event. For a prepared entry that is current, applyEntry
     * finishes it before the listener hears of the removal. updateQueue then runs, so on a
     * non-empty timeline a new current entry is chosen from the same event.
     */
    public final synchronized void removeEntries(QueueEvent queueEvent, int reason) {
        Objects.requireNonNull(listener);
        boolean onlyKeepCurrent = reason == 0;

        Iterator iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            PlaybackEntry entry = (PlaybackEntry) iterator.next();
            if (!entry.matches(queueEvent)) continue;

            iterator.remove();
            if (!entry.prepared) continue;

            boolean isCurrent = entry.key.equals(currentKey);
            if (onlyKeepCurrent && isCurrent && entry.notified) {
            }
            if (isCurrent) applyEntry(entry);
            listener.onEntryRemoved(queueEvent, entry.key);
        }
        updateQueue(queueEvent);
    }
}
