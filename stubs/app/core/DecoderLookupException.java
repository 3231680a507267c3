package app.core;

/** Stands in for media3's MediaCodecUtil.DecoderQueryException. */
public final class DecoderLookupException extends Exception {
    public DecoderLookupException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
