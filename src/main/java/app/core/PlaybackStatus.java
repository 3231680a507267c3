package app.core;

/** Player status for the screens: the decode mode in use (AUTO when left to its default, bit 64). */
public final class PlaybackStatus {
    public final DecodeMode decodeMode;

    public PlaybackStatus(DecodeMode decodeMode, int defaults) {
        this.decodeMode = (defaults & 64) != 0 ? DecodeMode.AUTO : decodeMode;
    }
}
