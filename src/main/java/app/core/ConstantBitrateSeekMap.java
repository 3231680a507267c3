/*
 * Maps between byte positions and playback time for a stream with a constant bitrate. The duration
 * and every time value come from bytes * 8,000,000 / bitrate. getSeekPoints turns a requested time
 * into a byte offset aligned to a frame. When the exact time falls between frames, it also gives
 * the following frame. A totalBytes of -1 means the size is unknown: seeking then depends on the
 * seekable flag, and no end clamp is applied.
 */
package app.core;

public final class ConstantBitrateSeekMap implements PositionSeeker, SeekableMap {
    public final int bitrateValue;
    public final int bitrate;
    public final long contentLength;
    public final long dataSize;
    public final long durationUs;
    public final long firstFrameOffset;
    public final int frameSize;
    public final boolean isSeekable;
    public final int rawFrameSize;
    public final boolean seekableFlag;
    public final long startOffset;
    public final long totalBytes;

    public ConstantBitrateSeekMap(long totalBytes, long startOffset, int bitrate, int frameSize, boolean seekable) {
        this.totalBytes = totalBytes;
        this.startOffset = startOffset;
        // A frameSize of -1 is stored as 1, so alignment and stepping in getSeekPoints work at
        // byte granularity. rawFrameSize keeps the value that was passed in.
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        this.isSeekable = seekable;
        if (totalBytes == -1) {
            this.dataSize = -1L;
            // With an unknown size there is no duration, so the sentinel value is stored.
            this.durationUs = -9223372036854775807L;
        } else {
            long size = totalBytes - startOffset;
            this.dataSize = size;
            // Example: 1,000,000 bytes at bitrate 128,000 gives 8e12 / 128,000 = 62,500,000 us.
            // bitrate is a divisor here and in every later conversion.
            this.durationUs = (Math.max(0L, size) * 8000000) / bitrate;
        }
        this.firstFrameOffset = startOffset;
        this.bitrateValue = bitrate;
        this.rawFrameSize = frameSize;
        this.seekableFlag = seekable;
        this.contentLength = totalBytes == -1 ? -1L : totalBytes;
    }

    @Override
    public final long getTotalSize() {
        return this.contentLength;
    }

    @Override
    public final boolean isSeekable() {
        // The stream is seekable when its size is known, even if the flag is false.
        return this.dataSize != -1 || this.isSeekable;
    }

    @Override
    public final long getTimeUs(long position) {
        return (Math.max(0L, position - this.startOffset) * 8000000) / this.bitrate;
    }

    @Override
    public final SeekTargets getSeekPoints(long timeUs) {
        long start = this.startOffset;
        long size = this.dataSize;
        // With an unknown size and no seekable flag, the only target is the start offset at time
        // 0.
        boolean unseekable = size == -1 && !this.isSeekable;
        if (unseekable) {
            SeekTarget startPoint = new SeekTarget(0L, start);
            return new SeekTargets(startPoint, startPoint);
        }
        long bitrate = this.bitrate;
        long position = (timeUs * bitrate) / 8000000;
        int frame = this.frameSize;
        // Example: 10,000,000 us at bitrate 128,000 gives 160,000 bytes. With 417-byte frames,
        // rounding down gives 159,711.
        long alignedPosition = (position / frame) * frame;
        // With a known size, the target never passes the start of the last whole frame. Math.max
        // on the next line lifts a negative result to the start offset.
        long clampedPosition = size != -1 ? Math.min(alignedPosition, size - frame) : alignedPosition;
        long seekPosition = Math.max(clampedPosition, 0L) + start;
        long seekTimeUs = (Math.max(0L, seekPosition - start) * 8000000) / bitrate;
        SeekTarget seekPoint = new SeekTarget(seekTimeUs, seekPosition);
        // A single point is returned when the aligned time reaches the request or when the size is
        // unknown. In the example, 9,981,937 us is below 10,000,000, so the method goes on to add
        // the next frame.
        if (size == -1 || seekTimeUs >= timeUs) {
            return new SeekTargets(seekPoint, seekPoint);
        }
        long nextPosition = seekPosition + frame;
        // The following frame is offered only if it starts before totalBytes.
        if (nextPosition >= this.totalBytes) {
            return new SeekTargets(seekPoint, seekPoint);
        }
        return new SeekTargets(seekPoint, new SeekTarget((Math.max(0L, nextPosition - start) * 8000000) / bitrate, nextPosition));
    }

    @Override
    public final int getBitrate() {
        return this.bitrateValue;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
