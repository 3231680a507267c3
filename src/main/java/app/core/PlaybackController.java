package app.core;

/** Controls playback: what the screens ask of the player. */
public interface PlaybackController {
    void play(ChannelUpdate spec);

    void pause();

    void stop();

    void seekTo(long position);

    void selectTrack(TrackCategory category, int groupIndex, int trackIndex);
}
