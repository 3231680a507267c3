// Stands in for the media engine's timeline window under the name PlaybackQueue uses.
package app.core;

/** The timeline window under its second name. */
public class PlaybackWindow extends TimelineWindow {
}
