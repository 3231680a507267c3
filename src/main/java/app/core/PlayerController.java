package app.core;

/** The player contract MediaPlayerController implements, under all three of its names. */
public interface PlayerController extends MediaPlayer {
}
