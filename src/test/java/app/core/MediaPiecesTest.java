/*
 * Tests standalone media library pieces without Robolectric: constant-bitrate seek maps, ID3
 * chapter frames, a period that offsets its child's times, a single-item timeline feeding a
 * playback queue, container box lookup, path morphing, time mark ordering and stream URL building.
 * Each test builds the piece directly. Collaborators are small anonymous classes that record what
 * they are called with.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The media library pieces: seek maps, ID3 frames, offset periods, timelines, sessions, boxes, paths, marks. */
public class MediaPiecesTest {
    @Test
    public void constantBitrateSeekPointsAlignToFramesAndOfferTheNextFrame() {
        // 1,000,000 data bytes after a 100-byte header at 128 kbit/s, 417-byte frames.
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(1_000_100, 100, 128000, 417, false);
        // At 128 000 bit/s the data runs at 16 000 bytes per second, so 1 000 000 bytes last 62.5
        // s.
        assertEquals(62_500_000, map.getDurationUs());
        // Position 32 100 is 32 000 bytes past the header, which is 2 s.
        assertEquals(2_000_000, map.getTimeUs(32_100));
        SeekTargets points = map.getSeekPoints(2_000_000);
        // At 2 s the byte offset is 32 000. Rounded down to whole 417-byte frames that is 76
        // frames, or 31 692, plus the 100-byte header. The second point is the frame after it.
        assertEquals(31_692 + 100, points.first.position);
        assertEquals(31_692 + 100 + 417, points.second.position);
        assertTrue(points.first.timeUs < 2_000_000 && points.second.timeUs > 2_000_000);
        // Unknown length and no seek permission: everything maps to the start at time 0.
        SeekTargets unseekable = new ConstantBitrateSeekMap(-1, 100, 128000, 417, false).getSeekPoints(5_000_000);
        assertEquals(100, unseekable.first.position);
        assertEquals(0, unseekable.second.timeUs);
    }

    @Test
    public void chapterFramesHoldTimesAsIntsAndOffsetsAsLongsAndCompareSubFrames() {
        // The sub-frame is shared by a and b, so their equality depends on sub-frame comparison,
        // not identity.
        ChapterFrame sub = new ChapterFrame("s", 0, 1, 0L, 1L, new MetadataFrame[0]);
        ChapterFrame a = new ChapterFrame("ch1", 1000, 2000, 0x1_0000_0005L, 0x2_0000_0000L, new MetadataFrame[] {sub});
        ChapterFrame b = new ChapterFrame("ch1", 1000, 2000, 0x1_0000_0005L, 0x2_0000_0000L, new MetadataFrame[] {sub});
        assertEquals(1000, a.startTimeMs);
        // Offsets above 32 bits are kept whole in longs.
        assertEquals(0x1_0000_0005L, a.startOffset);
        assertEquals(a, b);
        // The hash matches a frame whose offsets agree with a's only in their low 32 bits and that
        // has no sub-frames, so the hash does not tell those apart while equals does.
        assertEquals(a.hashCode(), new ChapterFrame("ch1", 1000, 2000, 5L, 0L, new MetadataFrame[0]).hashCode());
        // Dropping the sub-frame alone makes the frames unequal.
        assertNotEquals(a, new ChapterFrame("ch1", 1000, 2000, 0x1_0000_0005L, 0x2_0000_0000L, new MetadataFrame[0]));
        // A table of contents holds chapter frames among its sub-frames.
        ChapterTableOfContentsFrame toc = new ChapterTableOfContentsFrame("toc", true, false, new String[] {"ch1"}, new Id3Frame[] {a});
        // The tables of contents hold equal but distinct chapter frames and still compare equal.
        // Changing the first flag makes them unequal.
        assertEquals(toc, new ChapterTableOfContentsFrame("toc", true, false, new String[] {"ch1"}, new Id3Frame[] {b}));
        assertNotEquals(toc, new ChapterTableOfContentsFrame("toc", false, false, new String[] {"ch1"}, new Id3Frame[] {b}));
        assertEquals("CTOC", toc.id);
    }

    @Test
    public void offsetPeriodShiftsPositionsBothWaysAndKeepsMarkers() {
        List<Long> seen = new ArrayList<>();
        PlayerMediaPeriod child = new PlayerMediaPeriod() {
            long buffered = Long.MIN_VALUE;
            public boolean isLoading() { return false; }
            public boolean continueLoading(PlaybackPosition p) { seen.add(p.timeUs); return true; }
            // Reports MIN_VALUE on the first call and 500 after, so both the marker and a real
            // position can be checked through the wrapper.
            public long bufferedPosition() { long b = buffered; buffered = 500; return b; }
            public long nextLoadPosition() { return 700; }
            public void reevaluateBuffer(long positionUs) { seen.add(positionUs); }
            public void prepare(PeriodCallback callback, long positionUs) { seen.add(positionUs); callback.onPrepared(this); }
            public void checkPrepareError() {}
            public TrackGroupSet trackGroups() { return null; }
            public long selectTracks(TrackChoice[] s, boolean[] m, SampleSource[] sources, boolean[] r, long positionUs) {
                sources[0] = new SampleSource() {};
                return positionUs;
            }
            public void discardBuffer(long positionUs) {}
            public long readDiscontinuity() { return -9223372036854775807L; }
            public long seekTo(long positionUs) { return positionUs; }
            public long adjustSeekPosition(long positionUs, SeekSettings settings) { return positionUs; }
        };
        // The wrapper adds 1 000 000 µs to the child's times going out and subtracts it going in.
        OffsetMediaPeriod period = new OffsetMediaPeriod(child, 1_000_000);
        PeriodCallback callback = new PeriodCallback() {
            // The callback must receive the wrapper, not the child it wraps.
            public void onPrepared(PlayerMediaPeriod p) { assertSame(period, p); }
            public void onContinueLoadingRequested(LoaderItem item) {}
        };
        // The child is prepared at 500 000, which is 1 500 000 less the offset.
        period.prepare(callback, 1_500_000);
        // The child seeks to 2 000 000, and its answer is shifted back up to 3 000 000.
        assertEquals(3_000_000, period.seekTo(3_000_000));
        PlaybackSnapshot snapshot = new PlaybackSnapshot();
        snapshot.timeUs = 4_000_000;
        period.continueLoading(new PlaybackPosition(snapshot));
        // The child logs 500 000 from prepare and 3 000 000 from continueLoading. seekTo logs
        // nothing.
        assertEquals(List.of(500_000L, 3_000_000L), seen);
        // The MIN_VALUE marker passes through unshifted, while the later 500 becomes 1 000 500.
        assertEquals(Long.MIN_VALUE, period.bufferedPosition());
        assertEquals(1_000_500, period.bufferedPosition());
        // The unset discontinuity value is returned as is, not shifted.
        assertEquals(-9223372036854775807L, period.readDiscontinuity());
        SampleSource[] sources = new SampleSource[1];
        // The child selects at 1 000 000 and the result is shifted back to 2 000 000. The stream
        // it fills in is wrapped with the same offset.
        assertEquals(2_000_000, period.selectTracks(new TrackChoice[1], new boolean[1], sources, new boolean[1], 2_000_000));
        assertEquals(1_000_000, ((OffsetSampleSource) sources[0]).offsetUs);
    }

    @Test
    public void singleItemTimelineFeedsPlaybackSessionsThatStartAndFinish() {
        SingleItemTimeline timeline = new SingleItemTimeline(PlayableItem.fromUri("http://h/live/1.ts"));
        TimelineWindow window = timeline.getWindow(0, new TimelineWindow(), 0);
        // The single window is a placeholder that is dynamic and not seekable.
        assertTrue(window.placeholder && window.isDynamic && !window.isSeekable);
        assertEquals(0, timeline.indexOfPeriod(PlaceholderSource.PERIOD_UID));
        assertEquals(-1, timeline.indexOfPeriod(new Object()));
        // With the ids flag false the period comes back without a uid.
        assertNull(timeline.getPeriod(0, new TimelinePeriod(), false).uid);

        List<String> events = new ArrayList<>();
        PlaybackQueue queue = new PlaybackQueue();
        queue.listener = new PlaybackListener() {
            public void onEntryStarted(QueueEvent e, String key) { events.add("start " + key); }
            public void onEntryRemoved(QueueEvent e, String key) { events.add("end " + key); }
        };
        QueueEvent event = new QueueEvent(timeline, 0, new MediaPeriodId(3, PlaceholderSource.PERIOD_UID));
        queue.updateQueue(event);
        // A repeated update with the same event starts no second entry, so only one start is
        // logged.
        queue.updateQueue(event);
        String key = queue.getKey(timeline, event.periodId);
        assertEquals(key, queue.currentKey);
        // Clearing ends the current entry, clears currentKey and keeps the 3 from the period id as
        // lastIndex.
        queue.clear(event);
        assertEquals(List.of("start " + key, "end " + key), events);
        assertNull(queue.currentKey);
        assertEquals(3, queue.lastIndex);
    }

    @Test
    public void containerBoxFindsFirstChildOfAType() {
        int moov = 0x6d6f6f76, trak = 0x7472616b, mvhd = 0x6d766864;
        ContainerNode root = new ContainerNode(moov, 400);
        ContainerNode first = new ContainerNode(trak, 200);
        root.containers.add(first);
        root.containers.add(new ContainerNode(trak, 300));
        root.leaves.add(new LeafNode(mvhd, new byte[0]));
        // Among two containers of the same type, the first one added is returned.
        assertSame(first, root.findContainer(trak));
        assertEquals(mvhd, root.findLeaf(mvhd).type);
        // findLeaf searches only leaves, so a type that exists only among the containers gives
        // null.
        assertNull(root.findLeaf(trak));
        // toString prints the type, then the leaves, then the containers, recursing into each
        // child.
        assertEquals("moov leaves: [mvhd] containers: [trak leaves: [] containers: [], trak leaves: [] containers: []]", root.toString());
    }

    @Test
    public void pathDataMorphsLinearlyAndRejectsOtherShapes() {
        PathDataEvaluator evaluator = new PathDataEvaluator();
        PathNode[] from = {new PathNode('M', new float[] {0, 0})};
        PathNode[] to = {new PathNode('M', new float[] {8, 4})};
        // At fraction 0.25 each parameter moves a quarter of the way, giving (2, 1), and the
        // source array is left unchanged.
        PathNode[] mid = (PathNode[]) evaluator.evaluate(0.25f, from, to);
        assertArrayEquals(new float[] {2, 1}, mid[0].params, 0f);
        assertEquals(0f, from[0].params[0], 0f);
        // Nodes with different command letters cannot be morphed into each other and throw.
        assertThrows(IllegalArgumentException.class,
            () -> evaluator.evaluate(0.5f, from, new PathNode[] {new PathNode('L', new float[] {1, 1})}));
    }

    @Test
    public void timeMarksOrderByReadingAndSaturatedReadingsAreInfinitelyFar() {
        assertTrue(new ValueTimeMark(5).compareTo(new ValueTimeMark(10)) < 0);
        // MAX_VALUE sorts after 0 and MIN_VALUE before it, and two MAX_VALUE readings compare
        // equal.
        assertTrue(new ValueTimeMark(Long.MAX_VALUE).compareTo(new ValueTimeMark(0)) > 0);
        assertTrue(new ValueTimeMark(0).compareTo(new ValueTimeMark(Long.MAX_VALUE)) < 0);
        assertTrue(new ValueTimeMark(0).compareTo(new ValueTimeMark(Long.MIN_VALUE)) > 0);
        assertEquals(0, new ValueTimeMark(Long.MAX_VALUE).compareTo(new ValueTimeMark(Long.MAX_VALUE)));
        // Subtracting MIN_VALUE + 2 from MAX_VALUE - 2 would overflow a long, yet the comparison
        // still comes out positive.
        assertTrue(new ValueTimeMark(Long.MAX_VALUE - 2).compareTo(new ValueTimeMark(Long.MIN_VALUE + 2)) > 0);
    }

    @Test
    public void streamUrlsPutKindAndCredentialsInThePathTheLogMasks() {
        UrlBuilder urls = new UrlBuilder();
        // One or more trailing slashes on the base are dropped, so the parts join with single
        // slashes: kind, user, password, then id with its extension.
        assertEquals("http://h:8080/movie/u/p/12.mkv", urls.movieUrl(12, "http://h:8080/", "u", "p", "mkv"));
        assertEquals("http://h:8080/series/u/p/7.mp4", urls.episodeUrl(7, "http://h:8080", "u", "p", "mp4"));
        assertEquals("http://h:8080/live/u/p/42.ts", UrlBuilder.buildUrl("http://h:8080//", "live", "u", "p", "42.ts"));
        // The three path kinds built above must all be listed as credential-bearing prefixes.
        assertTrue(UrlRedaction.CREDENTIAL_PATH_PREFIXES.containsAll(java.util.List.of("live", "movie", "series")));
    }
}
