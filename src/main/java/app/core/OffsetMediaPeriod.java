/*
 * Wraps a media period and shifts its timeline by offsetUs. Positions passed in are reduced by the
 * offset before delegation, and positions returned are increased by it, while the end-of-source
 * and unset markers pass through unchanged. The wrapper registers itself as the wrapped period's
 * callback, so prepare and continue-loading notifications are re-sent with this wrapper as their
 * source. prepare must run before any such notification, because it is the only place the outer
 * callback is stored.
 */
package app.core;

public final class OffsetMediaPeriod implements PlayerMediaPeriod, PeriodCallback {
   /**
    * Null until prepare is called. A notification arriving earlier would throw a
    * NullPointerException.
    */
   public PeriodCallback callback;
   public final long offsetUs;
   public final PlayerMediaPeriod mediaPeriod;

   public OffsetMediaPeriod(PlayerMediaPeriod mediaPeriod, long offsetUs) {
      super();
      this.mediaPeriod = mediaPeriod;
      this.offsetUs = offsetUs;
   }

   @Override
   public final boolean isLoading() {
      return this.mediaPeriod.isLoading();
   }

   @Override
   public final void onContinueLoadingRequested(LoaderItem item) {
      PeriodCallback current = this.callback;
      // The outer callback is given this wrapper, not the item it was called with.
      current.onContinueLoadingRequested(this);
   }

   @Override
   public final void onPrepared(PlayerMediaPeriod period) {
      PeriodCallback current = this.callback;
      current.onPrepared(this);
   }

   @Override
   public final long adjustSeekPosition(long positionUs, SeekSettings settings) {
      long offset = this.offsetUs;
      // With an offset of 1000000 and a position of 5000000, the wrapped period sees 4000000. If
      // it answers 3900000, the caller gets 4900000.
      return this.mediaPeriod.adjustSeekPosition(positionUs - offset, settings) + offset;
   }

   @Override
   public final boolean continueLoading(PlaybackPosition progress) {
      // Speed and duration are copied unchanged; only timeUs moves into the wrapped period's
      // timeline.
      PlaybackSnapshot builder = new PlaybackSnapshot();
      long timeUs = progress.timeUs;
      builder.speed = progress.speed;
      builder.durationUs = progress.durationUs;
      builder.timeUs = timeUs - this.offsetUs;
      PlaybackPosition shifted = new PlaybackPosition(builder);
      return this.mediaPeriod.continueLoading(shifted);
   }

   @Override
   public final long bufferedPosition() {
      long position = this.mediaPeriod.bufferedPosition();
      // Long.MIN_VALUE marks the end of the source and is returned as-is, since adding the offset
      // would turn it into an ordinary position.
      long endOfSource = Long.MIN_VALUE;
      long result = endOfSource;
      if (position != endOfSource) {
         result = this.offsetUs + position;
      }

      return result;
   }

   @Override
   public final long readDiscontinuity() {
      long position = this.mediaPeriod.readDiscontinuity();
      // The unset marker passes through unshifted. Any other value is moved into the outer
      // timeline.
      long unset = -9223372036854775807L;
      long result = unset;
      if (position != -9223372036854775807L) {
         result = this.offsetUs + position;
      }

      return result;
   }

   @Override
   public final TrackGroupSet trackGroups() {
      return this.mediaPeriod.trackGroups();
   }

   @Override
   public final long selectTracks(TrackChoice[] selections, boolean[] mayRetain, SampleSource[] sources, boolean[] resetFlags, long positionUs) {
      SampleSource[] childSources = new SampleSource[sources.length];

      // Each non-null entry must be an OffsetSampleSource, or the cast throws. Null slots stay
      // null in the child array.
      for (int index = 0; index < childSources.length; index++) {
         OffsetSampleSource wrapped = (OffsetSampleSource)sources[index];
         SampleSource child;
         if (wrapped != null) {
            child = wrapped.source;
         } else {
            child = null;
         }

         childSources[index] = child;
      }

      // The wrapped period may clear or replace entries in childSources. Its returned position is
      // shifted back into the outer timeline.
      long result = this.mediaPeriod.selectTracks(selections, mayRetain, childSources, resetFlags, positionUs - this.offsetUs) + this.offsetUs;

      // A cleared child clears the slot. An unchanged child keeps its existing wrapper. A new
      // child gets a fresh OffsetSampleSource with the same offset.
      for (int index = 0; index < sources.length; index++) {
         SampleSource child = childSources[index];
         if (child == null) {
            sources[index] = null;
         } else {
            SampleSource existing = sources[index];
            if (existing != null && ((OffsetSampleSource)existing).source == child) {
               continue;
            }

            sources[index] = new OffsetSampleSource(child, this.offsetUs);
         }
      }

      return result;
   }

   @Override
   public final long nextLoadPosition() {
      long position = this.mediaPeriod.nextLoadPosition();
      long endOfSource = Long.MIN_VALUE;
      long result = endOfSource;
      if (position != endOfSource) {
         result = this.offsetUs + position;
      }

      return result;
   }

   @Override
   public final void checkPrepareError() {
      this.mediaPeriod.checkPrepareError();
   }

   @Override
   public final long seekTo(long positionUs) {
      long offset = this.offsetUs;
      return this.mediaPeriod.seekTo(positionUs - offset) + offset;
   }

   @Override
   public final void reevaluateBuffer(long positionUs) {
      this.mediaPeriod.reevaluateBuffer(positionUs - this.offsetUs);
   }

   @Override
   public final void discardBuffer(long positionUs) {
      this.mediaPeriod.discardBuffer(positionUs - this.offsetUs);
   }

   @Override
   public final void prepare(PeriodCallback callback, long positionUs) {
      this.callback = callback;
      // Passes this wrapper, not the outer callback, so preparation results come back through
      // onPrepared here.
      this.mediaPeriod.prepare(this, positionUs - this.offsetUs);
   }
}
