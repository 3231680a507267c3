package app.core;

/** The player as the live TV model holds it; the same contract as PlaybackController. */
public interface MediaPlayer extends PlaybackController {
}
